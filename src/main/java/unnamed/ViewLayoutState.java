/*
 * Holds an anchor view, fixed at construction, with mutable size, offset and top/bottom padding
 * fields that start at zero.
 */
package unnamed;

import android.view.View;

public final class ViewLayoutState {
    public final View anchorView;
    public int height;
    public int offsetX;
    public int offsetY;
    public int paddingBottom;
    public int paddingTop;
    public int width;

    public ViewLayoutState(View view) {
        this.anchorView = view;
    }
}
