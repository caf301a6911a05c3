// Stand-in for Compose foundation-layout's SizeKt under the short name c: fill, width, height and
// size modifiers; the stand-in lays nothing out.
package androidx.compose.foundation.layout;

import standin.compose.Mod;

public class c {
    /** The fillMaxWidth() element. */
    public static final Mod a = Mod.add(null, "fillMaxWidth");
    /** The fillMaxSize() element. */
    public static final Mod b = Mod.add(null, "fillMaxSize");

    /** fillMaxWidth(). */
    public static Mod c(Object modifier) { return Mod.of(modifier).then(a); }

    /** width(dp). */
    public static Mod d(Object modifier, float width) { return Mod.add(modifier, "width"); }

    /** size(dp). */
    public static Mod i(Object modifier, float size) { return Mod.add(modifier, "size"); }

    /** size(width, height). */
    public static Mod j(Object modifier, float width, float height) { return Mod.add(modifier, "size"); }

    /** height(dp). */
    public static Mod m(Object modifier, float height) { return Mod.add(modifier, "height"); }
}
