// Stand-in for Material's CarouselLayoutManager under its shortened member names: i its orientation helper
// (the tree's CarouselLayoutState; mode 0 the vertical one, 1 the horizontal one), O() isHorizontal().
package unnamed;

public class CarouselLayoutManager extends RecyclerLayoutManager {
    public CarouselLayoutState i;

    @Override
    public void setOrientation(int orientation) {
        super.setOrientation(orientation);
        i = new CarouselLayoutState(this, orientation == VERTICAL ? 0 : 1);
    }

    public boolean O() {
        return isHorizontal();
    }
}
