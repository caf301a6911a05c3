// Stand-in for Compose members merged under the short name hk1: an icon (O) whose name is not known, and
// material3's TextButton (r: onClick, modifier, enabled, three styling slots, content, composer, changed flags, default mask).
package unnamed;

public class hk1 {
    public static void r(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object padding,
            Object content, UiComposer composer, int changed, int defaults) {
        ButtonRow.textButton(onClick, modifier, enabled, shape, colors, padding, content, composer, changed, defaults);
    }

    public static VectorImage O() { return VectorImage.named("hk1.O"); }
}
