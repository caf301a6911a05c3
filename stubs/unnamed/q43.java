// Stand-in for Compose foundation-layout's measure policies under the name q43.
package unnamed;

import standin.compose.Policy;

public class q43 extends Layouts {
    public static Policy a(Object arrangement, Object alignment, UiComposer composer, int changed) { return ROW; }

}
