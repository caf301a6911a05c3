// Stand-in for members merged under the name UrlUtils: Compose's windowInsetsPadding (V), the system
// bars' insets (P), packFloats (pack) and a placeholder icon; and toNzbRequest, the "link" form part of
// TorBox's createusenetdownload.
package unnamed;

import okhttp3.MultipartBody;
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

    public static MultipartBody.Part toNzbRequest(String link) {
        return MultipartBody.Part.createFormData("link", link);
    }
}
