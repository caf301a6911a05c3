// Stand-in for Compose members merged under the name FileActionsSection: material3's IconButton
// (iconButton, showAction, actionButton, show), Coil's AsyncImage (b) and an icon.
package unnamed;

public class FileActionsSection {

    /** material3 IconButton: onClick, modifier, enabled, colors, content, composer, changed flags, default mask (bit 2: enabled defaults to true). */
    public static void iconButton(Object onClick, Object modifier, boolean enabled, Object colors, Object content, UiComposer composer,
            int changed, int defaults) {
        standin.compose.Widgets.button(composer, "Button", onClick, modifier, (defaults & 4) != 0 || enabled, content);
    }

    /** material3 IconButton: onClick, modifier, enabled, colors, content, composer, changed flags, default mask (bit 2: enabled defaults to true). */
    public static void showAction(Object onClick, Object modifier, boolean enabled, Object colors, Object content, UiComposer composer,
            int changed, int defaults) {
        standin.compose.Widgets.button(composer, "Button", onClick, modifier, (defaults & 4) != 0 || enabled, content);
    }

    /** material3 IconButton: onClick, modifier, enabled, colors, content, composer, changed flags, default mask (bit 2: enabled defaults to true). */
    public static void actionButton(Object onClick, Object modifier, boolean enabled, Object colors, Object content, UiComposer composer,
            int changed, int defaults) {
        standin.compose.Widgets.button(composer, "Button", onClick, modifier, (defaults & 4) != 0 || enabled, content);
    }

    /** material3 IconButton: onClick, modifier, enabled, colors, content, composer, changed flags, default mask (bit 2: enabled defaults to true). */
    public static void show(Object onClick, Object modifier, boolean enabled, Object colors, Object content, UiComposer composer,
            int changed, int defaults) {
        standin.compose.Widgets.button(composer, "Button", onClick, modifier, (defaults & 4) != 0 || enabled, content);
    }

    /** Coil's AsyncImage: model (the image URL), contentDescription, modifier, composer, changed flags, default mask. */
    public static void b(Object model, String description, Object modifier, UiComposer composer, int changed, int defaults) {
        standin.compose.Widgets.image(composer, model, description, modifier);
    }

    /** The list icon. */
    public static VectorImage listIcon() { return VectorImage.named("AutoMirrored.Filled.List"); }
}
