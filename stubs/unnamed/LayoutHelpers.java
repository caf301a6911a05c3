// Stand-in for Compose foundation-layout's columnMeasurePolicy under the name LayoutHelpers.
package unnamed;

import standin.compose.Policy;

public class LayoutHelpers extends Layouts {
    public static Policy columnMeasurePolicy(Object arrangement, Object alignment, UiComposer composer, int changed) { return COLUMN; }
}
