// Stand-in for Compose members merged under the name MathUtils: the icons it holds, a divider, coerceIn (clamp) and
// packInts; the app's media item row (mediaItemRow: the item's title and rating, click and long click), its loading
// indicator (material3's CircularProgressIndicator), its error view (a, and errorPanel: the message and Retry), its error
// text with a Retry button (errorText), and a poster's rating and progress badges.
package unnamed;

public class MathUtils {
    public static VectorImage settingsIcon() { return VectorImage.named("Filled.Settings"); }

    public static void mediaItemRow(ListItem item, Function0 onClick, Object modifier, Function0 onLongClick, UiComposer composer, int changed) {
        standin.compose.Node row = standin.compose.Widgets.button(composer, () -> { onClick.invoke(); return kotlin.Unit.INSTANCE; }, modifier, true,
                () -> { standin.compose.Widgets.text(composer, item.getRating() == null ? item.title : item.title + " ★ " + item.getRating(), null); return kotlin.Unit.INSTANCE; });
        row.onLongClick = () -> { onLongClick.invoke(); return kotlin.Unit.INSTANCE; };
    }

    /** The app's error view: message, onRetry, modifier, composer, changed, default mask. */
    public static void a(String message, Function0 onRetry, Object modifier, UiComposer composer, int changed, int defaults) {
        standin.compose.Widgets.node(composer, "Column", modifier, () -> {
            standin.compose.Widgets.text(composer, "Error: " + message, null);
            standin.compose.Widgets.button(composer, () -> { onRetry.invoke(); return kotlin.Unit.INSTANCE; }, null, true,
                    () -> { standin.compose.Widgets.text(composer, "Retry", null); return kotlin.Unit.INSTANCE; });
            return kotlin.Unit.INSTANCE;
        });
    }

    /** The app's error panel, as TorrentListLambda calls the error view. */
    public static void errorPanel(String message, l01 retry, Object modifier, UiComposer composer, int changed, int defaults) {
        a(message, retry::invoke, modifier, composer, changed, defaults);
    }

    /** A poster's rating badge: the rating to one decimal. */
    public static void ratingBadge(Double rating, Object modifier, UiComposer composer, int changed) {
        standin.compose.Widgets.text(composer, String.format(java.util.Locale.ROOT, "\u2605 %.1f", rating), modifier);
    }

    /** A poster's progress badge: the fraction watched as a percentage. */
    public static void progressBadge(float progress, Object modifier, UiComposer composer, int changed) {
        standin.compose.Widgets.text(composer, Math.round(progress * 100f) + "%", modifier);
    }

    /** material3's HorizontalDivider(modifier). */
    public static void divider(Object modifier, UiComposer composer, int changed) { standin.compose.Widgets.node(composer, "Divider", modifier, null); }

    /** kotlin's coerceIn for floats. */
    public static float clamp(float value, float min, float max) { return kotlin.ranges.RangesKt.coerceIn(value, min, max); }

    /** Two ints packed in a long, the first in the high 32 bits. */
    public static long packInts(int first, int second) { return t81.b(first, second); }

    /** The app's loading indicator: a CircularProgressIndicator. */
    public static void loadingIndicator(Object modifier, UiComposer composer, int changed) {
        standin.compose.Widgets.node(composer, "Progress", modifier, null);
    }

    /** The app's error: its message and a Retry button running onRetry. */
    public static void errorText(String message, Function0 onRetry, Object modifier, UiComposer composer, int changed, int defaults) {
        standin.compose.Widgets.node(composer, "Column", modifier, () -> {
            standin.compose.Widgets.text(composer, message, null);
            standin.compose.Widgets.button(composer, () -> { onRetry.invoke(); return kotlin.Unit.INSTANCE; }, null, true,
                    () -> { standin.compose.Widgets.text(composer, "Retry", null); return kotlin.Unit.INSTANCE; });
            return kotlin.Unit.INSTANCE;
        });
    }
}
