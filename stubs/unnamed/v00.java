// Stand-in for Compose foundation-layout's measure policies under the name v00.
package unnamed;

import standin.compose.Policy;

public class v00 extends Layouts {
    public static Policy a(Object arrangement, Object alignment, UiComposer composer, int changed) { return COLUMN; }

}
