// Stand-in for Compose foundation-layout's box MeasurePolicy under the name BoxPolicy, and BoxKt's
// functions merged with it: the box measure policy (e, measurePolicy) and Box(modifier) with no
// content (a, box).
package unnamed;

import standin.compose.Policy;
import standin.compose.Widgets;

public interface BoxPolicy extends MeasurePolicy {
    static Policy e(Object alignment, boolean propagateMinConstraints) { return Layouts.BOX; }

    static Policy measurePolicy(Object alignment, boolean propagateMinConstraints) { return Layouts.BOX; }

    static void a(Object modifier, UiComposer composer, int changed) { Widgets.node(composer, "Box", modifier, null); }

    static void box(Object modifier, UiComposer composer, int changed) { Widgets.node(composer, "Box", modifier, null); }
}
