// Stand-in for Material's ShapeAppearanceModel.Builder with its corner sizes as fields (the tree sets them
// directly); build() hands them to the real builder.
package unnamed;

import com.google.android.material.shape.ShapeAppearanceModel;

public final class ShapeBuilder {
    /**
     * The four corner sizes are public fields in this stub, unlike Material's builder, which keeps
     * them private and sets them through its setters.
     */
    public com.google.android.material.shape.CornerSize topLeftCornerSize;
    public com.google.android.material.shape.CornerSize topRightCornerSize;
    public com.google.android.material.shape.CornerSize bottomRightCornerSize;
    public com.google.android.material.shape.CornerSize bottomLeftCornerSize;
    private final ShapeAppearanceModel model;

    public ShapeBuilder(ShapeAppearanceModel model) {
        this.model = model;
        topLeftCornerSize = model.getTopLeftCornerSize();
        topRightCornerSize = model.getTopRightCornerSize();
        bottomRightCornerSize = model.getBottomRightCornerSize();
        bottomLeftCornerSize = model.getBottomLeftCornerSize();
    }

    public ShapeAppearanceModel build() {
        return model.toBuilder()
                .setTopLeftCornerSize(topLeftCornerSize)
                .setTopRightCornerSize(topRightCornerSize)
                .setBottomRightCornerSize(bottomRightCornerSize)
                .setBottomLeftCornerSize(bottomLeftCornerSize)
                .build();
    }
}
