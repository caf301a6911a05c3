// Stand-in for material3's Icon under the name IconComposables: icon, contentDescription, modifier,
// tint, composer, changed flags, default mask.
package unnamed;

import standin.compose.Widgets;

public class IconComposables {
    public static void icon(Object icon, String description, Object modifier, long tint, UiComposer composer, int changed,
            int defaults) {
        Widgets.icon(composer, description, icon, modifier);
    }
}
