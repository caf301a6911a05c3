// Stand-in for Compose foundation-layout's BoxScopeInstance under the short name b: align and
// matchParentSize.
package androidx.compose.foundation.layout;

import standin.compose.Mod;

public class b {
    /** align(alignment). */
    public static Mod a(Object modifier, Object alignment) { return Mod.add(modifier, "align"); }

    /** matchParentSize(). */
    public static Mod b() { return Mod.add(null, "matchParentSize"); }
}
