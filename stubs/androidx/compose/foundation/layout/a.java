// Stand-in for Compose foundation-layout's PaddingKt, OffsetKt and AspectRatioKt under the short
// name a: the modifier gets the element's name; the stand-in lays nothing out.
package androidx.compose.foundation.layout;

import standin.compose.Mod;

public class a {
    /** PaddingValues(all). */
    public static PaddingValues c(float all) { return new PaddingValues(all, all, all, all); }

    /** aspectRatio(ratio). */
    public static Mod d(Object modifier, float ratio) { return Mod.add(modifier, "aspectRatio"); }

    /** offset(x, y). */
    public static Mod i(Object modifier, float x, float y) { return Mod.add(modifier, "offset"); }

    /** padding(paddingValues). */
    public static Mod j(Object modifier, Object padding) { return Mod.add(modifier, "padding"); }

    /** padding(all). */
    public static Mod k(Object modifier, float all) { return Mod.add(modifier, "padding"); }

    /** padding(horizontal, vertical). */
    public static Mod l(Object modifier, float horizontal, float vertical) { return Mod.add(modifier, "padding"); }

    /** padding(horizontal, vertical) with its default mask. */
    public static Mod m(Object modifier, float horizontal, float vertical, int mask) { return Mod.add(modifier, "padding"); }

    /** padding(start, top, end, bottom) with its default mask. */
    public static Mod o(Object modifier, float start, float top, float end, float bottom, int mask) { return Mod.add(modifier, "padding"); }
}
