/*
 * Draws one line per keyline on a RecyclerView whose layout manager must be a
 * CarouselLayoutManager. For each keyline it sets the paint color, picks a vertical or horizontal
 * line from the manager's O() result, and reads the line's start and end from the manager's i
 * state, whose mode switches between two padding rules.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.recyclerview.widget.RecyclerView;

import com.calnevik.companion.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CarouselDebugDecoration extends ItemDecorationBase {
    /**
     * Reused for every line; stroke width and color are overwritten on each draw.
     */
    public final Paint paint = new Paint();
    public final List keylines = Collections.unmodifiableList(new ArrayList<>());

    public CarouselDebugDecoration() {
        this.paint.setStrokeWidth(5.0f);
        this.paint.setColor(Color.MAGENTA);
    }

    @Override
    public final void onDraw(Canvas canvas, RecyclerView recyclerView) {
        // Read from resources on every draw, so this width replaces the 5.0 set in the
        // constructor.
        float f = recyclerView.getResources().getDimension(R.dimen.m3_carousel_debug_keyline_width);
        this.paint.setStrokeWidth(f);
        for (CarouselKeyline keyline : (List<CarouselKeyline>) this.keylines) {
            keyline.getClass();
            float f2 = 0.0f;
            Paint paint = this.paint;
            // Blend magenta toward blue by f2
            float f3 = 1.0f - f2;
            int n2 = (int)(f3 * (float)Color.alpha(Color.MAGENTA) + f2 * (float)Color.alpha(Color.BLUE));
            int n3 = (int)(f3 * (float)Color.red(Color.MAGENTA) + f2 * (float)Color.red(Color.BLUE));
            int n4 = (int)(f3 * (float)Color.green(Color.MAGENTA) + f2 * (float)Color.green(Color.BLUE));
            f2 = f3 * (float)Color.blue(Color.MAGENTA) + f2 * (float)Color.blue(Color.BLUE);
            paint.setColor(Color.argb(n2, n3, n4, (int)f2));
            // The cast throws ClassCastException if the RecyclerView uses another layout manager.
            if (((CarouselLayoutManager)recyclerView.getLayoutManager()).O()) {
                int n5;
                CarouselLayoutState carouselLayoutState = ((CarouselLayoutManager)recyclerView.getLayoutManager()).i;
                // Vertical line at x = 0: mode 0 spans from 0 to the manager's height, other modes
                // from paddingTop to height minus paddingBottom. Example: height 800, paddingTop
                // 16 and paddingBottom 24 in a non-zero mode give a line from y 16 to y 776.
                switch (carouselLayoutState.mode) {
                    case 0: {
                        n5 = 0;
                        break;
                    }
                    default: {
                        n5 = carouselLayoutState.layoutManager.getPaddingTop();
                        break;
                    }
                }
                f2 = n5;
                carouselLayoutState = ((CarouselLayoutManager)recyclerView.getLayoutManager()).i;
                switch (carouselLayoutState.mode) {
                    case 0: {
                        n5 = carouselLayoutState.layoutManager.height;
                        break;
                    }
                    default: {
                        RecyclerLayoutManager layoutManager = carouselLayoutState.layoutManager;
                        n5 = layoutManager.height - layoutManager.getPaddingBottom();
                        break;
                    }
                }
                canvas.drawLine(0.0f, f2, 0.0f, (float)n5, paint);
                // Skips the horizontal line below, so each keyline draws exactly one line.
                continue;
            }
            int n5;
            CarouselLayoutState carouselLayoutState = ((CarouselLayoutManager)recyclerView.getLayoutManager()).i;
            // Horizontal line at y = 0: mode 0 spans from paddingLeft to width minus paddingRight,
            // other modes the full width from 0. Example: width 1080 with paddings 32 and 32 in
            // mode 0 gives x 32 to 1048.
            switch (carouselLayoutState.mode) {
                case 0: {
                    n5 = carouselLayoutState.layoutManager.getPaddingLeft();
                    break;
                }
                default: {
                    n5 = 0;
                    break;
                }
            }
            f2 = n5;
            carouselLayoutState = ((CarouselLayoutManager)recyclerView.getLayoutManager()).i;
            switch (carouselLayoutState.mode) {
                case 0: {
                    RecyclerLayoutManager layoutManager = carouselLayoutState.layoutManager;
                    n5 = layoutManager.width - layoutManager.getPaddingRight();
                    break;
                }
                default: {
                    n5 = carouselLayoutState.layoutManager.width;
                    break;
                }
            }
            canvas.drawLine(f2, 0.0f, (float)n5, 0.0f, paint);
        }
    }
}
