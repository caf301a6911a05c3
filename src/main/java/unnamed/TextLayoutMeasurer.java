package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Derives intrinsic text sizes from one layout operation: implementers supply layout, and four
 * default methods reuse it. Each default copies the nested rows of children into matching rows of
 * TextItem wrappers, packs the given size into constraints, lays out, and reads back one
 * dimension. The four differ only in the two mode numbers given to each TextItem and in which pack
 * slot and final argument carry the size.
 */
public interface TextLayoutMeasurer {
    TextLayoutResult layout(TextLayoutInput textLayoutInput, ArrayList arrayList, long j);

    /**
     * Children get mode values 2 and 1, i goes in the second pack slot, and the result's width is
     * returned. Row count and order are kept, so an empty list lays out no rows.
     */
    default int measureMaxWidth(Density density, ArrayList arrayList, int i) {
        ArrayList arrayList2 = new ArrayList<>(arrayList.size());
        int size = arrayList.size();
        for (int row = 0; row < size; row++) {
            List items = (List) arrayList.get(row);
            ArrayList list = new ArrayList<>(items.size());
            int itemCount = items.size();
            for (int index = 0; index < itemCount; index++) {
                LayoutChild child = (LayoutChild) items.get(index);
                list.add(new TextItem(child, 2, 1, 0));
            }
            arrayList2.add(list);
        }
        long pack = DialogCallbacks.pack(0, i, 7);
        return layout(new LayoutContext(density, density.getLayoutDirection()), arrayList2, pack).getWidth();
    }

    /**
     * Same as measureMaxWidth except each child gets 1 and 1, so the two width measures differ
     * only in the first TextItem value.
     */
    default int measureMinWidth(Density density, ArrayList arrayList, int i) {
        ArrayList arrayList2 = new ArrayList<>(arrayList.size());
        int size = arrayList.size();
        for (int row = 0; row < size; row++) {
            List items = (List) arrayList.get(row);
            ArrayList list = new ArrayList<>(items.size());
            int itemCount = items.size();
            for (int index = 0; index < itemCount; index++) {
                LayoutChild child = (LayoutChild) items.get(index);
                list.add(new TextItem(child, 1, 1, 0));
            }
            arrayList2.add(list);
        }
        long pack = DialogCallbacks.pack(0, i, 7);
        return layout(new LayoutContext(density, density.getLayoutDirection()), arrayList2, pack).getWidth();
    }

    /**
     * Height measures put i in the first pack slot with 13 as the last argument and return the
     * result's height; here children get 1 and 2.
     */
    default int measureMinHeight(Density density, ArrayList arrayList, int i) {
        ArrayList arrayList2 = new ArrayList<>(arrayList.size());
        int size = arrayList.size();
        for (int row = 0; row < size; row++) {
            List items = (List) arrayList.get(row);
            ArrayList list = new ArrayList<>(items.size());
            int itemCount = items.size();
            for (int index = 0; index < itemCount; index++) {
                LayoutChild child = (LayoutChild) items.get(index);
                list.add(new TextItem(child, 1, 2, 0));
            }
            arrayList2.add(list);
        }
        long pack = DialogCallbacks.pack(i, 0, 13);
        return layout(new LayoutContext(density, density.getLayoutDirection()), arrayList2, pack).getHeight();
    }

    /**
     * Differs from measureMinHeight only in the first mode value, 2 here; across all four, that
     * value is 2 for max and 1 for min, and the second is 1 for width and 2 for height.
     */
    default int measureMaxHeight(Density density, ArrayList arrayList, int i) {
        ArrayList arrayList2 = new ArrayList<>(arrayList.size());
        int size = arrayList.size();
        for (int row = 0; row < size; row++) {
            List items = (List) arrayList.get(row);
            ArrayList list = new ArrayList<>(items.size());
            int itemCount = items.size();
            for (int index = 0; index < itemCount; index++) {
                LayoutChild child = (LayoutChild) items.get(index);
                list.add(new TextItem(child, 2, 2, 0));
            }
            arrayList2.add(list);
        }
        long pack = DialogCallbacks.pack(i, 0, 13);
        return layout(new LayoutContext(density, density.getLayoutDirection()), arrayList2, pack).getHeight();
    }
}
