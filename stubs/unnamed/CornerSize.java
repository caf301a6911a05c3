// Stand-in for Material's RelativeCornerSize (a fraction of the shape's smaller side) under the name CornerSize.
package unnamed;

import android.graphics.RectF;

import com.google.android.material.shape.RelativeCornerSize;

public final class CornerSize implements com.google.android.material.shape.CornerSize {
    private final RelativeCornerSize size;

    public CornerSize(float percent) {
        this.size = new RelativeCornerSize(percent);
    }

    @Override
    public float getCornerSize(RectF bounds) {
        return size.getCornerSize(bounds);
    }
}
