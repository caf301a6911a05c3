// Stand-in for Material's ShapeAppearanceModel as the tree reaches it (toBuilder): holds the real model.
package unnamed;

import com.google.android.material.shape.ShapeAppearanceModel;

public final class ShapeModel {
    public final ShapeAppearanceModel model;

    public ShapeModel(ShapeAppearanceModel model) {
        this.model = model;
    }

    public ShapeBuilder toBuilder() {
        return new ShapeBuilder(model);
    }
}
