/*
 * Places up to three measured items in a placement scope: an optional start item at 0, a required
 * center item at centerX, and an optional end item just past the center item's width. Start and
 * end get a second offset that centers their width inside containerWidth, while the center item's
 * second offset is 0. Returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class PlaceItemsLambda extends BaseAction implements Function1 {
    public final int containerWidth;
    public final Placeable endItem;
    public final int endWidth;
    public final int centerX;
    public final Placeable centerItem;
    public final Placeable startItem;
    public final int startWidth;

    public PlaceItemsLambda(Placeable startItem, int startWidth, int containerWidth, Placeable centerItem, int centerX, Placeable endItem, int endWidth) {
        super(1);
        this.startItem = startItem;
        this.startWidth = startWidth;
        this.containerWidth = containerWidth;
        this.centerItem = centerItem;
        this.centerX = centerX;
        this.endItem = endItem;
        this.endWidth = endWidth;
    }

    @Override
    public final Object invoke(Object scope) {
        PlacementScope placementScope = (PlacementScope) scope;
        int width = containerWidth;
        if (startItem != null) {
            // Example: containerWidth 100 and startWidth 41 give (100 - 41) / 2 = 29.5, rounded to
            // 30; the trailing * 1.0f changes nothing.
            PlacementScope.place(placementScope, startItem, 0, Math.round((width - startWidth) / (float) 2 * 1.0f));
        }
        PlacementScope.place(placementScope, centerItem, centerX, 0);
        if (endItem != null) {
            PlacementScope.place(placementScope, endItem, centerX + centerItem.width, Math.round((width - endWidth) / (float) 2 * 1.0f));
        }
        return Unit.INSTANCE;
    }
}
