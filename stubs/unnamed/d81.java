// Stand-in for Compose members merged under the short name d81: j is a composable that takes only
// content (the stand-in runs it); b is Coil's AsyncImage; i and g are material3's IconButton and
// FilledIconButton.
package unnamed;

import standin.compose.Widgets;

public class d81 {
    public static void j(Object content, UiComposer composer, int changed) { Widgets.call(composer, content); }

    /** Coil's AsyncImage: model (the image URL), contentDescription, modifier, composer, changed flags, default mask. */
    public static void b(Object model, String description, Object modifier, UiComposer composer, int changed, int defaults) {
        standin.compose.Widgets.image(composer, model, description, modifier);
    }

    /** material3 IconButton: onClick, modifier, enabled, colors, content, composer, changed flags, default mask. */
    public static void i(Object onClick, Object modifier, boolean enabled, Object colors, Object content, UiComposer composer,
            int changed, int defaults) {
        standin.compose.Widgets.button(composer, "Button", onClick, modifier, (defaults & 4) != 0 || enabled, content);
    }

    /** material3 FilledIconButton: onClick, modifier, enabled, shape, colors, content, composer, changed flags, default mask. */
    public static void g(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object content,
            UiComposer composer, int changed, int defaults) {
        standin.compose.Widgets.button(composer, "Button", onClick, modifier, (defaults & 4) != 0 || enabled, content);
    }
}
