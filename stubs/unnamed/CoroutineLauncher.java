package unnamed;

/** Stands in for kotlinx.coroutines' launch under the tree's name CoroutineLauncher (see bo). */
public class CoroutineLauncher extends bo {

    // The Compose members merged under this name (the Compose stand-in).

    /** The list screen's top-bar icons (ComposableSingletons icon slots): Icons.Default.Delete and Close. */
    public static final Function2 deleteAction = icon("Delete", "Default.Delete");
    public static final Function2 cancelAction = icon("Close", "Default.Close");

    private static Function2 icon(String description, String name) {
        return (composer, changed) -> {
            standin.compose.Widgets.icon((UiComposer) composer, description, VectorImage.named(name), null);
            return kotlin.Unit.INSTANCE;
        };
    }

    /** Compose's Color.luminance() of a packed colour. */
    public static float toLuminance(long color) { return android.graphics.Color.luminance((int) (color >>> 32)); }
}
