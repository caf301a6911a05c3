/*
 * Lays out children in a ConstraintLayout drawn over a shape drawable, inflating its own layout
 * and styling from materialClockStyle. Adding or removing any child schedules invalidateRunnable
 * on the view's handler. Subclasses finish setup in initLayout once inflation ends.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.calnevik.companion.R;

import java.lang.reflect.Field;

public abstract class RadialViewGroup extends ConstraintLayout {
    public final RadialShapeDrawable shapeDrawable;
    public int cornerRadius;
    public final InvalidateRunnable invalidateRunnable;

    public RadialViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs, R.attr.materialClockStyle);
        LayoutInflater.from(context).inflate(R.layout.material_radial_view_group, this);
        this.shapeDrawable = new RadialShapeDrawable();
        // The same 0.5 corner size goes to all four corners of the drawable's shape.
        CornerSize cornerSize = new CornerSize(0.5F);
        ShapeBuilder builder = this.shapeDrawable.drawableState.shapeAppearanceModel.toBuilder();
        builder.topLeftCornerSize = cornerSize;
        builder.topRightCornerSize = cornerSize;
        builder.bottomRightCornerSize = cornerSize;
        builder.bottomLeftCornerSize = cornerSize;
        this.shapeDrawable.setShapeAppearanceModel(builder.build());
        // -1 as an ARGB color int is opaque white, which stays the fill until setBackgroundColor
        // changes it.
        this.shapeDrawable.setFillColor(ColorStateList.valueOf(-1));
        Field idField = ViewIdHolder.idField;
        setBackground(this.shapeDrawable);
        TypedArray array = context.obtainStyledAttributes(attrs, StyleableAttrs.RADIAL_VIEW_GROUP, R.attr.materialClockStyle, 0);
        // Reads the first attribute of the style as a pixel size, 0 when it is unset.
        this.cornerRadius = array.getDimensionPixelSize(0, 0);
        this.invalidateRunnable = new InvalidateRunnable(this, 10);
        array.recycle();
    }

    @Override
    public final void addView(View view, int index, ViewGroup.LayoutParams params) {
        super.addView(view, index, params);
        // -1 is View.NO_ID, so only children without an id get a generated one.
        if (view.getId() == -1) {
            Field idField = ViewIdHolder.idField;
            view.setId(View.generateViewId());
        }

        Handler handler = this.getHandler();
        // Removing before posting leaves at most one pending run on the handler, so adding many
        // views queues one update; with no handler, nothing is scheduled.
        if (handler != null) {
            InvalidateRunnable runnable = this.invalidateRunnable;
            handler.removeCallbacks(runnable);
            handler.post(runnable);
        }

    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        this.initLayout();
    }

    @Override
    public final void onViewRemoved(View view) {
        super.onViewRemoved(view);
        Handler handler = this.getHandler();
        if (handler != null) {
            InvalidateRunnable runnable = this.invalidateRunnable;
            handler.removeCallbacks(runnable);
            handler.post(runnable);
        }

    }

    @Override
    public final void setBackgroundColor(int color) {
        // Recolors the shape drawable instead of replacing the background, so the drawable and its
        // shape stay in place.
        this.shapeDrawable.setFillColor(ColorStateList.valueOf(color));
    }

    public abstract void initLayout();
}
