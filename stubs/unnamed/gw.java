// Stand-in for kotlinx.coroutines' ChannelFlowOperator under its short name gw: k the upstream flow, e(context,
// capacity, overflow) create, i(collector, continuation) flowCollect; the real operator's calls are handed to them.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.internal.ChannelFlow;

public abstract class gw extends FlowCopy {
    public final Flow k;

    public gw(int capacity, BufferOverflow overflow, CoroutineScope2 context, Flow flow) {
        super(flow, context, capacity, overflow);
        this.k = flow;
    }

    public abstract FlowCopy e(CoroutineScope2 context, int capacity, BufferOverflow overflow);

    public abstract Object i(FlowCollector collector, Continuation continuation);

    @Override
    protected ChannelFlow create(CoroutineContext context, int capacity, BufferOverflow overflow) {
        return e(CoroutineScope2.of(context), capacity, overflow);
    }

    @Override
    protected Object flowCollect(FlowCollector collector, Continuation continuation) {
        return i(collector, continuation);
    }
}
