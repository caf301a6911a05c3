// Stand-in for material3's CircularProgressIndicator under the name LoadingIndicator (a): modifier,
// color, strokeWidth, trackColor, strokeCap, composer, changed flags, default mask.
package unnamed;

import standin.compose.Widgets;

public class LoadingIndicator {
    public static void a(Object modifier, long color, float strokeWidth, long trackColor, int strokeCap, UiComposer composer,
            int changed, int defaults) {
        Widgets.node(composer, "Progress", modifier, null);
    }
}
