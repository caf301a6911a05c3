// Stand-in for Compose members merged under the short name ga1: updateChangedFlags (h0), the Play
// icon (M) and material3's ListItem (c: headline, modifier, overline, supporting, leading, trailing
// content, composer, changed flags, default mask).
package unnamed;

import standin.compose.Widgets;

public class ga1 {
    public static int h0(int flags) { return flags; }

    public static VectorImage M() { return VectorImage.named("Filled.PlayArrow"); }

    public static void c(Object headline, Object modifier, Object overline, Object supporting, Object leading,
            Object trailing, UiComposer composer, int changed, int defaults) {
        Widgets.listItem(composer, modifier, headline, overline, supporting, leading, trailing);
    }
}
