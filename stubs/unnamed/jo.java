// Stand-in for Compose foundation-layout's BoxKt under the short name jo: the box measure policy (e)
// and Box(modifier) with no content (a).
package unnamed;

import standin.compose.Policy;
import standin.compose.Widgets;

public class jo extends Layouts {
    public static Policy e(Object alignment, boolean propagateMinConstraints) { return BOX; }

    public static void a(Object modifier, UiComposer composer, int changed) { Widgets.node(composer, "Box", modifier, null); }
}
