// Stand-in for kotlinx.coroutines' ChannelFlow under the name FlowCopy. The tree's ChannelFlows are all
// operators over an upstream flow, so this is the real ChannelFlowOperator, given the wrapped context's own context.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.internal.ChannelFlowOperator;

public abstract class FlowCopy extends ChannelFlowOperator<Object, Object> {
    public FlowCopy(Flow flow, CoroutineContext context, int capacity, BufferOverflow overflow) {
        super(flow, context instanceof CoroutineScope2 ? ((CoroutineScope2) context).getContext() : context, capacity, overflow);
    }
}
