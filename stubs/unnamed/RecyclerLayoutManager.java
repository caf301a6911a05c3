// Stand-in for RecyclerView.LayoutManager's width and height fields (mWidth, mHeight, kept private there)
// under the name RecyclerLayoutManager; the only layout manager the tree reads them on is Material's
// CarouselLayoutManager, so this extends it and takes them after each layout.
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerLayoutManager extends com.google.android.material.carousel.CarouselLayoutManager {
    public int width;
    public int height;

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
        width = getWidth();
        height = getHeight();
    }
}
