// Stand-in for Compose members merged under the name DialogCallbacks: material3's HorizontalDivider
// (divider, showDefault: modifier, thickness, color).
package unnamed;

public class DialogCallbacks {

    public static void divider(Object modifier, float thickness, long color, UiComposer composer, int changed) {
        standin.compose.Widgets.node(composer, "Divider", modifier, null);
    }

    public static void showDefault(Object modifier, float thickness, long color, UiComposer composer, int changed) {
        standin.compose.Widgets.node(composer, "Divider", modifier, null);
    }
}
