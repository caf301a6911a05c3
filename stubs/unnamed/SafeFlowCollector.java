// Stand-in for kotlinx.coroutines' SafeCollector under the name SafeFlowCollector (see a53).
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.FlowCollector;

public class SafeFlowCollector extends a53 {
    public SafeFlowCollector(FlowCollector collector, CoroutineContext context) {
        super(collector, context);
    }
}
