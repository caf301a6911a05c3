/*
 * Declares what a row or column layout policy supplies: measuring items into a LayoutResult,
 * filling output positions from sizes, child spacing, and per-item axis sizes.
 */
package unnamed;

public interface RowColumnMeasurer {
    LayoutResult measure(LayoutItem[] items, LayoutScope scope, int[] mainAxisPositions, int mainAxisSize, int crossAxisSize);

    void place(int totalSize, LayoutScope scope, int[] sizes, int[] outPositions);

    long getChildSpacing(int mainAxisMin, int crossAxisSize, int mainAxisMax, boolean isPrioritizing);

    int getMainAxisSize(LayoutItem measurable);

    int getCrossAxisSize(LayoutItem measurable);
}
