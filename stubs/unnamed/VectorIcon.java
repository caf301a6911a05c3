// Stand-in for Compose's ImageVector under the name VectorIcon, and material3's Icon (draw): icon,
// contentDescription, modifier, tint, composer, changed flags, default mask. The node records the
// description, or the icon's name when it has none.
package unnamed;

import standin.compose.Widgets;

public interface VectorIcon {
    String getName();

    static void draw(Object icon, String description, Object modifier, long tint, UiComposer composer, int changed, int defaults) {
        Widgets.icon(composer, description, icon, modifier);
    }
}
