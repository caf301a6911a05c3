// Stand-in for Compose foundation's ClickableKt and BackgroundKt under the short name a: clickable
// puts its handler on the node; background is recorded by name.
package androidx.compose.foundation;

import standin.compose.Mod;
import standin.compose.Ui;

public class a {
    /** background(brush). */
    public static Mod a(Object modifier, Object brush) { return Mod.add(modifier, "background"); }

    /** background(color, shape). */
    public static Mod b(Object modifier, long color, Object shape) { return Mod.add(modifier, "background"); }

    /** clickable(enabled, onClickLabel, role, onClick) with its default mask (bit 0: enabled defaults to true). */
    public static Mod e(Object modifier, boolean enabled, Object role, Object onClick, int mask) {
        return Mod.clickable(modifier, (mask & 1) != 0 || enabled, Ui.INSTANCE.fn0(onClick), null);
    }

    /** combinedClickable(onClick, onLongClick). */
    public static Mod f(Object modifier, Object onClick, Object onLongClick) {
        return Mod.clickable(modifier, true, Ui.INSTANCE.fn0(onClick), Ui.INSTANCE.fn0(onLongClick));
    }
}
