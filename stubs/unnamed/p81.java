// Stand-in for Compose members merged under the short name p81: Spacer (h) and the Search icon (A).
package unnamed;

import standin.compose.Widgets;

public class p81 {
    public static void h(UiComposer composer, Object modifier) { Widgets.node(composer, "Spacer", modifier, null); }

    public static VectorImage A() { return VectorImage.named("Filled.Search"); }
}
