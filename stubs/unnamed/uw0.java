// Stand-in for kotlinx.coroutines' Flow under its short name uw0; of(flow) gives a real flow this name.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public interface uw0 extends Flow<Object> {
    static uw0 of(Flow flow) {
        if (flow instanceof uw0) return (uw0) flow;
        return new uw0() {
            @Override
            public Object collect(FlowCollector collector, Continuation continuation) {
                return flow.collect(collector, continuation);
            }
        };
    }
}
