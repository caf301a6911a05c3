// Stand-in for Compose members merged under the name CommonWidgets: material3's IconButton.
package unnamed;

public class CommonWidgets {

    /** material3 IconButton: onClick, modifier, enabled, colors, content, composer, changed flags, default mask (bit 2: enabled defaults to true). */
    public static void iconButton(Object onClick, Object modifier, boolean enabled, Object colors, Object content, UiComposer composer,
            int changed, int defaults) {
        standin.compose.Widgets.button(composer, "Button", onClick, modifier, (defaults & 4) != 0 || enabled, content);
    }
}
