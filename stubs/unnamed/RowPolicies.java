// Stand-in for Compose foundation-layout's measure policies under the name RowPolicies.
package unnamed;

import standin.compose.Policy;

public class RowPolicies extends Layouts {
    public static Policy create(Object arrangement, Object alignment, UiComposer composer, int changed) { return ROW; }

}
