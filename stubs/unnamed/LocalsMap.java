// Stand-in for Compose's CompositionLocalMap under the name LocalsMap: the locals in force where a
// node was composed (the object behind its other names).
package unnamed;

import java.util.HashMap;
import java.util.Map;

import standin.compose.Local;

public class LocalsMap implements ek2, LocalValues, LocalValuesMap {
    public final Map<Local, Object> values;

    public LocalsMap(Map<Local, Object> values) { this.values = new HashMap<>(values); }
}
