// Stand-in for material3's LinearProgressIndicator under the name ProgressIndicators: modifier,
// color, trackColor, strokeCap, gap, composer, changed flags.
package unnamed;

import standin.compose.Widgets;

public class ProgressIndicators {
    public static void linearIndicator(Object modifier, long color, long trackColor, int strokeCap, float gap,
            UiComposer composer, int changed) {
        Widgets.node(composer, "Progress", modifier, null);
    }
}
