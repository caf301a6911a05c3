// Stand-in for Compose foundation-layout's measure policies under the name MeasureLayout.
package unnamed;

import standin.compose.Policy;

public class MeasureLayout extends Layouts {
    public static Policy rowPolicy(Object arrangement, Object alignment, UiComposer composer, int changed) { return ROW; }

    public static Policy a(Object arrangement, Object alignment, UiComposer composer, int changed) { return ROW; }

    public static Policy create(Object arrangement, Object alignment, UiComposer composer, int changed) { return ROW; }

}
