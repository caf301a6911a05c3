/*
 * Holds the paints and colors for drawing a drop shadow: black at alpha 68, 20 and 0 (of 255) for
 * start, middle and end, a shadow fill, a transparent paint, and dithered fill paints for the edge
 * and corner gradients. The static color and stop arrays are shared by all instances.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import androidx.core.graphics.ColorUtils;

public final class ShadowRenderer {

    /**
     * edgeColors pairs with edgePositions (three entries) and cornerColors with cornerPositions
     * (four). Keep each pair the same length.
     */
    public static final int[] edgeColors = new int[3];

    public static final float[] edgePositions = {0.0f, 0.5f, 1.0f};

    public static final int[] cornerColors = new int[4];

    public static final float[] cornerPositions = {0.0f, 0.0f, 0.5f, 1.0f};
    public final Paint edgeShadowPaint;
    public final Paint cornerShadowPaint;
    public final Path scratch = new Path();
    public final Paint transparentPaint = new Paint();
    public final Paint shadowPaint = new Paint();
    public final int shadowStartColor = ColorUtils.setAlphaComponent(Color.BLACK, 68);
    public final int shadowMiddleColor = ColorUtils.setAlphaComponent(Color.BLACK, 20);

    public ShadowRenderer() {
        shadowPaint.setColor(shadowStartColor);
        transparentPaint.setColor(Color.TRANSPARENT);
        // edgeShadowPaint starts as a copy of this fill paint's settings.
        Paint cornerPaint = new Paint(Paint.DITHER_FLAG);
        cornerPaint.setStyle(Paint.Style.FILL);
        this.cornerShadowPaint = cornerPaint;
        edgeShadowPaint = new Paint(cornerPaint);
    }

    /**
     * Though declared last, this initializer runs with the other field initializers, before the
     * constructor body.
     */
    public final int shadowEndColor = ColorUtils.setAlphaComponent(Color.BLACK, 0);
}
