// Stand-in for the merged static holder ButtonIcons: collect(flow, collector, unused, continuation) is the
// static body of a flow's collect, handed on to the real Flow.collect.
package unnamed;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public class ButtonIcons {
    public static Object collect(Object flow, Object collector, Object unused, kotlin.coroutines.Continuation continuation) {
        return ((Flow) flow).collect((FlowCollector) collector, continuation);
    }
}
