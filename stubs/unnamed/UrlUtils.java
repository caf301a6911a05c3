// Stand-in for Compose members merged under the name UrlUtils: windowInsetsPadding (V), the system
// bars' insets (P), packFloats (pack) and a placeholder icon.
package unnamed;

import standin.compose.Mod;

public class UrlUtils {
    public static Mod V(Object modifier, Object insets) { return Mod.add(modifier, "windowInsetsPadding"); }

    /** WindowInsets.systemBars; the stand-in has no system bars, so the insets are empty. */
    public static TwoInts P(UiComposer composer) { return new TwoInts(0, 0); }

    /** Two floats packed in a long, the first in the high half. */
    public static long pack(float a, float b) {
        return ((long) Float.floatToRawIntBits(a) << 32) | (Float.floatToRawIntBits(b) & 0xFFFFFFFFL);
    }

    /** An icon whose name is not known. */
    public static VectorImage placeholder() { return VectorImage.named("UrlUtils.placeholder"); }
}
