// Stand-in for Compose foundation-layout's RowScope under the name ListScope: align and weight.
package unnamed;

import standin.compose.Mod;

public interface ListScope {
    default Mod align(Object modifier, Object alignment) { return Mod.add(modifier, "align"); }

    default Mod weight(Object modifier, float weight, boolean fill) { return Mod.add(modifier, "weight"); }
}
