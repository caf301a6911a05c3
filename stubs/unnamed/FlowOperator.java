// Stand-in for kotlinx.coroutines' ChannelFlowOperator under the name FlowOperator: create(context, capacity,
// overflow), getSharedFlow() dropChannelOperators, collect(collector, continuation) flowCollect; the real
// operator's calls are handed to them. Its upstream is the real operator's field flow.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.internal.ChannelFlow;

public abstract class FlowOperator extends FlowCopy {
    public FlowOperator(int capacity, BufferOverflow overflow, FlowContext context, Flow flow) {
        super(flow, context, capacity, overflow);
    }

    public abstract FlowCopy create(FlowContext context, int capacity, BufferOverflow overflow);

    public abstract Flow getSharedFlow();

    public abstract Object collect(ValueCollector collector, Continuation<Object> continuation);

    @Override
    protected ChannelFlow create(CoroutineContext context, int capacity, BufferOverflow overflow) {
        return create(new FlowContext(context), capacity, overflow);
    }

    @Override
    public Flow dropChannelOperators() {
        return getSharedFlow();
    }

    @Override
    protected Object flowCollect(FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        ValueCollector valueCollector = ValueCollector.of(collector);
        Continuation<Object> treeContinuation = ContinuationAdapter.of(continuation);
        return collect(valueCollector, treeContinuation);
    }
}
