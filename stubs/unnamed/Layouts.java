// Stand-in for Compose foundation-layout's rowMeasurePolicy, columnMeasurePolicy and
// maybeCachedBoxMeasurePolicy under the names the files call them by (Layouts itself, and the classes
// that extend it):
// the policy names the node's layout kind.
package unnamed;

import standin.compose.Policy;

public class Layouts {
    static final Policy ROW = new Policy("Row");
    static final Policy COLUMN = new Policy("Column");
    static final Policy BOX = new Policy("Box");

    /** columnMeasurePolicy(verticalArrangement, horizontalAlignment), as ListScreenContent calls it (Layouts.measurePolicy). */
    public static Policy measurePolicy(Object arrangement, Object alignment, UiComposer composer, int changed) { return COLUMN; }
}
