// Stand-in for kotlinx.coroutines' FlowCollector under the name ValueCollector; of(collector) gives a real
// collector this name.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public interface ValueCollector extends FlowCollector2 {
    static ValueCollector of(FlowCollector collector) {
        if (collector instanceof ValueCollector) return (ValueCollector) collector;
        return new ValueCollector() {
            @Override
            public Object emit(Object value, Continuation continuation) {
                return collector.emit(value, continuation);
            }
        };
    }
}
