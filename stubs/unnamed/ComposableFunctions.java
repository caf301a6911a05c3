// Stand-in for Compose's Updater.set / ComposablesKt helpers (and the other Compose members that the
// merged name ComposableFunctions holds): a node setter run on the current node.
package unnamed;

public class ComposableFunctions {
    public static void updateNode(UiComposer composer, Object setter, Object value) { composer.apply(setter, value); }

    public static void d0(UiComposer composer, Object setter, Object value) { composer.apply(setter, value); }

    public static void set(UiComposer composer, Object setter, Object value) { composer.apply(setter, value); }

    public static void setNodeValue(UiComposer composer, Object setter, Object value) { composer.apply(setter, value); }

    /** material3 Scaffold: modifier, topBar, bottomBar, snackbarHost, floatingActionButton, its position,
     *  container and content colours, contentWindowInsets, content (given the padding), composer, changed, mask. */
    public static void scaffold(Object modifier, Object topBar, Object bottomBar, Object snackbarHost, Object fab,
            int fabPosition, long containerColor, long contentColor, Object insets, Object content, UiComposer composer,
            int changed, int defaults) {
        standin.compose.Widgets.slots(composer, "Scaffold", modifier, new androidx.compose.foundation.layout.PaddingValues(0, 0, 0, 0),
                topBar, content, bottomBar, fab, snackbarHost);
    }

    /** LazyColumn: modifier, state, contentPadding, reverseLayout?, arrangement, alignment, userScrollEnabled?,
     *  content (a function of the list scope), composer, changed, mask. Every item is composed. */
    public static void lazyColumn(Object modifier, Object state, Object contentPadding, Object a, Object b, Object c,
            boolean d, Object content, UiComposer composer, int changed, int defaults) {
        standin.compose.Lists.column(composer, modifier, content);
    }

    /** LazyColumn, under the name Section. */
    public static void Section(Object modifier, Object state, Object contentPadding, Object a, Object b, Object c,
            boolean d, Object content, UiComposer composer, int changed, int defaults) {
        standin.compose.Lists.column(composer, modifier, content);
    }

    /** The playback options icon. */
    public static VectorImage playbackIcon() { return VectorImage.named("ComposableFunctions.playbackIcon"); }
}
