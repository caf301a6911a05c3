package unnamed;

import android.graphics.Paint;
import android.graphics.Path;

public final class tc3 {

    /**
     * i pairs with j (three entries) and k with l (four). Keep each pair the same length.
     */
    public static final int[] i = new int[3];

    public static final float[] j = {0.0f, 0.5f, 1.0f};

    public static final int[] k = new int[4];

    public static final float[] l = {0.0f, 0.0f, 0.5f, 1.0f};
    public final Paint c;
    public final Paint b;
    public final Path g = new Path();
    public final Paint h = new Paint();
    public final Paint a = new Paint();
    public final int d = t00.d(-16777216, 68);
    public final int e = t00.d(-16777216, 20);

    public tc3() {
        a.setColor(d);
        h.setColor(0);
        // Flag 4 is Paint.DITHER_FLAG. c starts as a copy of this fill paint's settings.
        Paint edgePaint = new Paint(4);
        edgePaint.setStyle(Paint.Style.FILL);
        this.b = edgePaint;
        c = new Paint(edgePaint);
    }

    public final int f = t00.d(-16777216, 0);
}
