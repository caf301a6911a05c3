// Stand-in for Compose members merged under the name ButtonRow: material3's buttons, LaunchedEffect, an icon
// and the runtime's internal error (fail); and the app's "Add magnet to…" choice (performAction, handing on to AddMagnet).
package unnamed;

public class ButtonRow {
    public static void performAction(ViewScope scope, u62 state, com.calnevik.companion.CalneVikApp app, PlaybackAction target) {
        AddMagnet.perform(scope, state, app, target);
    }

    public static VectorImage downloadIcon() { return VectorImage.named("Filled.Download"); }

    /** material3 Button: onClick, modifier, enabled, five styling slots, content, composer, changed flags, default mask. */
    public static void filledButton(Object onClick, Object modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, Object padding, Object content, UiComposer composer, int changed, int defaults) {
        standin.compose.Widgets.button(composer, "Button", onClick, modifier, (defaults & 4) != 0 || enabled, content);
    }

    /** material3 OutlinedButton. */
    public static void outlinedButton(Object onClick, Object modifier, boolean enabled, Object shape, Object colors,
            Object border, Object padding, Object content, UiComposer composer, int changed, int defaults) {
        standin.compose.Widgets.button(composer, "Button", onClick, modifier, (defaults & 4) != 0 || enabled, content);
    }

    /** material3 TextButton. */
    public static void textButton(Object onClick, Object modifier, boolean enabled, Object shape, Object colors,
            Object padding, Object content, UiComposer composer, int changed, int defaults) {
        standin.compose.Widgets.button(composer, "Button", onClick, modifier, (defaults & 4) != 0 || enabled, content);
    }

    /** material3 TextButton, under the name render. */
    public static void render(Object onClick, Object modifier, boolean enabled, Object shape, Object colors,
            Object padding, Object content, UiComposer composer, int changed, int defaults) {
        textButton(onClick, modifier, enabled, shape, colors, padding, content, composer, changed, defaults);
    }

    /** LaunchedEffect(key, block). */
    public static void launchedEffect(UiComposer composer, Object block, Object key) {
        standin.compose.Effects.launched(composer, key, block);
    }

    /** material3 Button, under the name p. */
    public static void p(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object content, UiComposer composer, int changed, int defaults) {
        standin.compose.Widgets.button(composer, "Button", onClick, modifier, (defaults & 4) != 0 || enabled, content);
    }

    /** Compose runtime's composeRuntimeError. */
    public static void fail(String message) {
        throw new IllegalStateException("Compose Runtime internal error. Unexpected or incorrect use of the Compose internal runtime API (" + message + ").");
    }
}
