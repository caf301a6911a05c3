// Stand-in for members merged under the short name t81: the Settings icon (G), kotlin's coerceIn for doubles (t)
// and Compose's IntSize(width, height) packed as a long (b).
package unnamed;

public class t81 {
    public static VectorImage G() { return VectorImage.named("Filled.Settings"); }

    public static double t(double value, double min, double max) { return kotlin.ranges.RangesKt.coerceIn(value, min, max); }

    public static long b(int width, int height) { return ((long) width << 32) | (height & 0xffffffffL); }
}
