// Stand-in for androidx.core's ColorUtils under its short name t00: d is setAlphaComponent.
package unnamed;

import androidx.core.graphics.ColorUtils;

public class t00 {
    public static int d(int color, int alpha) {
        return ColorUtils.setAlphaComponent(color, alpha);
    }
}
