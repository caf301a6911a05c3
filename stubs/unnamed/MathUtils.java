// Stand-in for Compose members merged under the name MathUtils: the icons it holds.
package unnamed;

public class MathUtils {
    public static VectorImage settingsIcon() { return VectorImage.named("Filled.Settings"); }

    /** material3's HorizontalDivider(modifier). */
    public static void divider(Object modifier, UiComposer composer, int changed) { standin.compose.Widgets.node(composer, "Divider", modifier, null); }
}
