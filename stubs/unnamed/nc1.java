// Stand-in for material3's HorizontalDivider under the short name nc1 (d: modifier, thickness, color).
package unnamed;

import standin.compose.Widgets;

public class nc1 {
    public static void d(Object modifier, float thickness, long color, UiComposer composer, int changed) {
        Widgets.node(composer, "Divider", modifier, null);
    }
}
