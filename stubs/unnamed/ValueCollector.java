// Stand-in for kotlinx.coroutines' FlowCollector under the name ValueCollector (ChannelFlowImpl's collect takes it, so
// that its collect is told apart from the real operator's); of(collector) gives a real
// collector this name.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public interface ValueCollector extends FlowCollector<Object> {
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
