/*
 * Holds a carousel mode for a CarouselLayoutManager, together with a second, opposite starting
 * value.
 */
package unnamed;


public final class CarouselLayoutState {
  public final int initialMode;
  public int mode;
  public CarouselLayoutManager layoutManager;

    public CarouselLayoutState(CarouselLayoutManager carouselLayoutManager, int initialMode) {
        // initialMode gets the opposite value while mode keeps the one passed in: (m, 1) stores
        // initialMode 0 and mode 1, and any other value stores initialMode 1.
        this(initialMode == 1 ? 0 : 1);
        this.mode = initialMode;
        this.layoutManager = carouselLayoutManager;
    }

  public CarouselLayoutState(int initialMode) {
        this.initialMode = initialMode;
    }
}
