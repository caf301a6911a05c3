/*
 * A flow operator that pairs the upstream k with a transform. e() rebuilds it with a new
 * coroutineScope2 value, capacity and overflow while keeping the transform and upstream. i() runs
 * collection inside a new coroutine scope through CollectBlock.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class WatchFlow extends gw {
    public final ComposableFunction3 transform;

    public WatchFlow(ComposableFunction3 composableFunction3, Flow flow, CoroutineScope2 coroutineScope2, int i, BufferOverflow overflow) {
        super(i, overflow, coroutineScope2, flow);
        this.transform = composableFunction3;
    }

    @Override
    public final FlowCopy e(CoroutineScope2 coroutineScope2, int i, BufferOverflow overflow) {
        return new WatchFlow(this.transform, this.k, coroutineScope2, i, overflow);
    }

    @Override
    public final Object i(FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        Object coroutineScope = ComposableLambdas.coroutineScope(new CollectBlock(this, collector, null), continuation);
        // Returns the suspension marker when the scope suspends, otherwise Unit once collection
        // completes.
        return coroutineScope == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? coroutineScope : Unit.INSTANCE;
    }
}
