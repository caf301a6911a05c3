// Stand-in for Compose's Updater.set / ComposablesKt helpers (and the other Compose members that the
// merged name ComposableFunctions holds): a node setter run on the current node; the app's Real-Debrid
// torrent and download lists (torrentList, downloadList); LazyColumn (c) and LazyRow (d).
package unnamed;

public class ComposableFunctions {
    /** Kotlin's KClass.java (JvmClassMappingKt.getJavaClass), merged under this name. */
    public static Class getJavaClass(KotlinRef kotlinClass) {
        return kotlin.jvm.JvmClassMappingKt.getJavaClass(kotlinClass.kotlinClass);
    }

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

    /** LazyColumn as lazyColumn, under the short name c. */
    public static void c(Object modifier, Object state, Object contentPadding, Object a, Object b, Object c,
            boolean d, Object content, UiComposer composer, int changed, int defaults) {
        standin.compose.Lists.column(composer, modifier, content);
    }

    /** LazyRow: modifier, state, contentPadding, reverseLayout?, arrangement, alignment, userScrollEnabled?, content,
     *  composer, changed, mask. Every item is composed. */
    public static void d(Object modifier, Object state, Object contentPadding, Object arrangement, Object b, Object c,
            boolean d, Object content, UiComposer composer, int changed, int defaults) {
        standin.compose.Lists.list(composer, "Row", modifier, content);
    }

    /**
     * The app's Real-Debrid torrents list: a row a torrent (its name, status and progress) that opens it, then
     * "Load more" while there are more pages.
     */
    public static void torrentList(java.util.List torrents, boolean hasMore, boolean loading, Function0 onLoadMore, Function1 onClick,
            UiComposer composer, int changed) {
        renderList(torrents, hasMore, loading, onLoadMore, onClick, composer, changed);
    }

    /** torrentList under the name renderList (its restart lambda, ListContentInvoker, calls it so). */
    public static void renderList(java.util.List torrents, boolean hasMore, boolean loading, l01 onLoadMore, w01 onClick,
            UiComposer composer, int changed) {
        composer.startRestartGroup(-1430226121);
        standin.compose.Widgets.node(composer, "List", null, () -> {
            if (torrents.isEmpty() && !loading) standin.compose.Widgets.text(composer, "No torrents", null);
            for (Object o : torrents) {
                com.calnevik.companion.data.model.RdTorrentInfo t = (com.calnevik.companion.data.model.RdTorrentInfo) o;
                standin.compose.Widgets.button(composer, () -> { onClick.invoke(t); return kotlin.Unit.INSTANCE; }, null, true, () -> {
                    standin.compose.Widgets.text(composer, t.getFilename(), null);
                    standin.compose.Widgets.text(composer, t.getStatus() + " · " + Math.round(t.getProgress()) + "%", null);
                    return kotlin.Unit.INSTANCE;
                });
            }
            moreRow(hasMore, loading, onLoadMore, composer);
            return kotlin.Unit.INSTANCE;
        });
        // As compiled: the list's scope runs it again with the same arguments.
        composer.endRestartGroup().updateScope(new ListContentInvoker(torrents, hasMore, loading, onLoadMore, onClick, changed, 0));
    }

    /**
     * The app's Real-Debrid downloads list: a row a download (its file name and size) with its actions
     * (ListActionComposables: play on Kodi, onStream, and download to the device, onDownload), then "Load more" while
     * there are more pages.
     */
    public static void downloadList(java.util.List downloads, boolean hasMore, boolean loading, Function0 onLoadMore, Function1 onDownload,
            Function1 onStream, UiComposer composer, int changed) {
        standin.compose.Widgets.node(composer, "List", null, () -> {
            if (downloads.isEmpty() && !loading) standin.compose.Widgets.text(composer, "No downloads", null);
            for (Object o : downloads) {
                com.calnevik.companion.data.model.RdDownload d = (com.calnevik.companion.data.model.RdDownload) o;
                standin.compose.Widgets.node(composer, "Row", null, () -> {
                    standin.compose.Widgets.text(composer, d.getFilename() + " · " + EmptyStateText.sizeText(d.getFilesize()), null);
                    standin.compose.Widgets.call(composer, new ListActionComposables(onStream, d, onDownload, 0));
                    return kotlin.Unit.INSTANCE;
                });
            }
            moreRow(hasMore, loading, onLoadMore, composer);
            return kotlin.Unit.INSTANCE;
        });
    }

    private static void moreRow(boolean hasMore, boolean loading, l01 onLoadMore, UiComposer composer) {
        if (loading) standin.compose.Widgets.text(composer, "Loading…", null);
        else if (hasMore) standin.compose.Widgets.button(composer, () -> { onLoadMore.invoke(); return kotlin.Unit.INSTANCE; }, null, true,
                () -> { standin.compose.Widgets.text(composer, "Load more", null); return kotlin.Unit.INSTANCE; });
    }

    /** LazyColumn, under the name Section. */
    public static void Section(Object modifier, Object state, Object contentPadding, Object a, Object b, Object c,
            boolean d, Object content, UiComposer composer, int changed, int defaults) {
        standin.compose.Lists.column(composer, modifier, content);
    }

    /** The playback options icon. */
    public static VectorImage playbackIcon() { return VectorImage.named("ComposableFunctions.playbackIcon"); }

    /** A time in seconds as m:ss, or h:mm:ss from an hour on (the app's time label, merged under this name). */
    public static String formatTime(int seconds) {
        int s = Math.max(seconds, 0);
        return s >= 3600 ? String.format(java.util.Locale.ROOT, "%d:%02d:%02d", s / 3600, s / 60 % 60, s % 60)
                : String.format(java.util.Locale.ROOT, "%d:%02d", s / 60, s % 60);
    }

    /** material3 ScaffoldLayout: fabPosition, topBar, content, snackbar, fab, contentWindowInsets, bottomBar. */
    public static void renderContainer(int fabPosition, a11 topBar, CoroutineScope3 content, a11 snackbar, a11 fab,
            ContainerParams insets, a11 bottomBar, d40 composer, int changed) {
        standin.compose.Widgets.slots(composer, "Scaffold", null, new androidx.compose.foundation.layout.PaddingValues(0, 0, 0, 0),
                topBar, content, bottomBar, fab, snackbar);
    }
}
