// Stand-in for material3's Surface under the name SurfaceComposable (a): modifier, shape, color,
// contentColor, tonalElevation, shadowElevation, content, composer, changed flags, default mask.
package unnamed;

import standin.compose.Widgets;

public class SurfaceComposable {
    public static void a(Object modifier, Object shape, long color, long contentColor, float tonalElevation,
            float shadowElevation, Object content, UiComposer composer, int changed, int defaults) {
        Widgets.slots(composer, "Surface", modifier, null, content);
    }
}
