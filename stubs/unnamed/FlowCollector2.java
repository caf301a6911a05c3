// Stand-in for kotlinx.coroutines' FlowCollector under the name FlowCollector2 (ValueCollector is the same
// thing); of(collector) gives a real collector this name.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public interface FlowCollector2 extends FlowCollector<Object> {
    static FlowCollector2 of(FlowCollector collector) {
        return ValueCollector.of(collector);
    }
}
