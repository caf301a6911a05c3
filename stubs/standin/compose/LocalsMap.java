// Stand-in for Compose's CompositionLocalMap: the locals in force where a node was composed.
package standin.compose;

import java.util.HashMap;
import java.util.Map;

public class LocalsMap implements unnamed.ek2, unnamed.LocalValues, unnamed.LocalValuesMap {
    public final Map<Local, Object> values;

    public LocalsMap(Map<Local, Object> values) { this.values = new HashMap<>(values); }
}
