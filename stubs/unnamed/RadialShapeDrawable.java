// Stand-in for Material's MaterialShapeDrawable as RadialViewGroup reaches it: drawableState.shapeAppearanceModel
// (its state's shape, kept private there) follows setShapeAppearanceModel.
package unnamed;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

public class RadialShapeDrawable extends MaterialShapeDrawable {
    public final DrawableState drawableState = new DrawableState(getShapeAppearanceModel());

    public static final class DrawableState {
        public ShapeModel shapeAppearanceModel;

        DrawableState(ShapeAppearanceModel model) {
            shapeAppearanceModel = new ShapeModel(model);
        }
    }

    @Override
    public void setShapeAppearanceModel(ShapeAppearanceModel model) {
        super.setShapeAppearanceModel(model);
        // drawableState is null while the superclass constructor runs, because field initializers
        // run only after it.
        if (drawableState != null) drawableState.shapeAppearanceModel = new ShapeModel(model);
    }
}
