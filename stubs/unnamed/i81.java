// Stand-in for material3's Icon under its short name i81: icon, contentDescription, modifier, tint,
// composer, changed flags, default mask.
package unnamed;

import standin.compose.Widgets;

public class i81 {
    public static void a(Object icon, String description, Object modifier, long tint, UiComposer composer, int changed, int defaults) {
        Widgets.icon(composer, description, icon, modifier);
    }
}
