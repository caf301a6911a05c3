/*
 * Flow operator whose collect passes the collector directly to the upstream flow, while create
 * builds copies that differ only in capacity, overflow policy and context.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.channels.BufferOverflow;

public final class ChannelFlowImpl extends FlowOperator {
    public ChannelFlowImpl(int n, BufferOverflow overflowPolicy, FlowContext flowContext, kotlinx.coroutines.flow.Flow flowSource) {
        super(n, overflowPolicy, flowContext, flowSource);
    }

    @Override
    public final FlowCopy create(FlowContext flowContext, int n, BufferOverflow overflowPolicy) {
        // Copies keep the same upstream flow; only capacity, overflow policy and context change.
        return new ChannelFlowImpl(n, overflowPolicy, flowContext, this.flow);
    }

    @Override
    public final kotlinx.coroutines.flow.Flow getSharedFlow() {
        return this.flow;
    }

    @Override
    public final Object collect(ValueCollector collector, Continuation continuation) {
        Object result = this.flow.collect(collector, continuation);
        // The suspension marker is returned untouched so the caller suspends; any finished result
        // is replaced by Unit.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
