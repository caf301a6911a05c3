// Stand-in for kotlinx.coroutines' SafeCollector under its short name a53 (SafeFlowCollector is the same
// thing): emits go through a real SafeCollector made for the collector and the collecting context.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.internal.SafeCollector;

public class a53 implements FlowCollector<Object> {
    private final SafeCollector<Object> safe;

    public a53(FlowCollector collector, CoroutineContext context) {
        this.safe = new SafeCollector<Object>(collector, context);
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        return safe.emit(value, continuation);
    }

    public void releaseIntercepted() {
        safe.releaseIntercepted();
    }
}
