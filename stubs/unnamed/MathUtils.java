// Stand-in for Compose members merged under the name MathUtils: the icons it holds, a divider, coerceIn (clamp) and
// packInts.
package unnamed;

public class MathUtils {
    public static VectorImage settingsIcon() { return VectorImage.named("Filled.Settings"); }

    /** material3's HorizontalDivider(modifier). */
    public static void divider(Object modifier, UiComposer composer, int changed) { standin.compose.Widgets.node(composer, "Divider", modifier, null); }

    /** kotlin's coerceIn for floats. */
    public static float clamp(float value, float min, float max) { return kotlin.ranges.RangesKt.coerceIn(value, min, max); }

    /** Two ints packed in a long, the first in the high 32 bits. */
    public static long packInts(int first, int second) { return t81.b(first, second); }
}
