/*
 * Static one-line wrappers over android.graphics.RenderNode: two constructors that differ only in
 * the debug name, and setters for clipping, vertical offset, elevation, shadow colors,
 * translation, rotation and position. One more wrapper has a RecyclerView record styleable
 * attribute data. No wrapper checks its arguments or keeps state.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.RenderNode;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RenderNodes {

    public static RenderNode createGraphicsLayer() {
        return new RenderNode("graphicsLayer");
    }

    public static void clearClipToBounds(RenderNode renderNode) {
        // Passing false lets the node draw outside its own bounds.
        renderNode.setClipToBounds(false);
    }

    public static void shiftVertically(RenderNode renderNode, int offset) {
        // Moves top and bottom by the same amount, so the height is kept: top 10, bottom 50 and
        // offset 5 give 15 and 55.
        renderNode.offsetTopAndBottom(offset);
    }

    public static void applyElevation(RenderNode renderNode, float f) {
        renderNode.setElevation(f);
    }

    public static void applyAmbientShadow(RenderNode renderNode, int color) {
        renderNode.setAmbientShadowColor(color);
    }

    public static void applySpotShadow(RenderNode renderNode, int color) {
        renderNode.setSpotShadowColor(color);
    }

    public static void applyTranslationX(RenderNode renderNode, float f) {
        renderNode.setTranslationX(f);
    }

    public static void applyRotationZ(RenderNode renderNode, float f) {
        renderNode.setRotationZ(f);
    }

    public static void resetRotationY(RenderNode renderNode) {
        renderNode.setRotationY(0.0f);
    }

    public static void applyPosition(RenderNode renderNode, int left, int top, int right, int bottom) {
        renderNode.setPosition(left, top, right, bottom);
    }

    public static RenderNode createComposeLayer() {
        return new RenderNode("Compose");
    }

    public static void saveStyleableAttributes(
        RecyclerView view,
        Context context,
        int[] attrs,
        AttributeSet set,
        TypedArray typedArray,
        int defStyleAttr
    ) {
        // The final 0 is the defStyleRes argument, so no default style resource is recorded.
        view.saveAttributeDataForStyleable(context, attrs, set, typedArray, defStyleAttr, 0);
    }
}
