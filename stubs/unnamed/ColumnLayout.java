// Stand-in for Compose foundation-layout's measure policies under the name ColumnLayout.
package unnamed;

import standin.compose.Policy;

public class ColumnLayout extends Layouts {
    public static Policy columnPolicy(Object arrangement, Object alignment, UiComposer composer, int changed) { return COLUMN; }

    public static Policy a(Object arrangement, Object alignment, UiComposer composer, int changed) { return COLUMN; }

}
