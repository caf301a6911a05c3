// Stand-in for Compose's Updater.set under the short name o91; with it the merged name holds the app's Real-Debrid
// torrent info screen (n).
package unnamed;

public class o91 {
    public static void d0(UiComposer composer, Object setter, Object value) { composer.apply(setter, value); }

    /**
     * A Real-Debrid torrent's info: its name, status and size, then its files (the selected ones, or all with
     * showAll), each with its actions (ListActionComposables: play on Kodi, onStream, and download, onDownload); the
     * last button flips showAll.
     */
    public static void n(com.calnevik.companion.data.model.RdTorrentInfo info, boolean showAll, w01 onDownload, w01 onStream, w01 onShowAll,
            d40 composer, int changed) {
        standin.compose.Widgets.node(composer, "Column", null, () -> {
            standin.compose.Widgets.text(composer, info.getFilename(), null);
            standin.compose.Widgets.text(composer, info.getStatus() + " · " + EmptyStateText.sizeText(info.getBytes()) + " · " + Math.round(info.getProgress()) + "%", null);
            for (com.calnevik.companion.data.model.RdFile file : info.getFiles()) {
                if (!showAll && file.getSelected() == 0) continue;
                standin.compose.Widgets.node(composer, "Row", null, () -> {
                    standin.compose.Widgets.text(composer, file.getPath() + " · " + EmptyStateText.sizeText(file.getBytes()), null);
                    standin.compose.Widgets.call(composer, new ListActionComposables((Function1) onStream, file, (Function1) onDownload, 1));
                    return kotlin.Unit.INSTANCE;
                });
            }
            standin.compose.Widgets.button(composer, () -> { onShowAll.invoke(!showAll); return kotlin.Unit.INSTANCE; }, null, true,
                    () -> { standin.compose.Widgets.text(composer, showAll ? "Show selected files" : "Show all files", null); return kotlin.Unit.INSTANCE; });
            return kotlin.Unit.INSTANCE;
        });
    }

    /** An icon whose name is not known. */
    public static VectorImage R() { return VectorImage.named("o91.R"); }
}
