// Stand-in for Compose foundation-layout's ColumnScope under the name KodiSettingsScope: align.
package unnamed;

import standin.compose.Mod;

public interface KodiSettingsScope {
    /** ColumnScopeInstance.align, which the screens call on the scope's name. */
    static Mod align(Object modifier, Object alignment) { return Mod.add(modifier, "align"); }

    default Mod weight(Object modifier, float weight, boolean fill) { return Mod.add(modifier, "weight"); }
}
