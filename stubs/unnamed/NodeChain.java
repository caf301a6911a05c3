// Stand-in for Compose's Updater.set under the name NodeChain (its Compose members); with it the merged name holds the
// app's Real-Debrid torrent info screen (mediaRow: TorrentInfoContent, the restartable body that draws o91.n).
package unnamed;

public class NodeChain {
    public static void set(UiComposer composer, Object setter, Object value) { composer.apply(setter, value); }

    /** A Real-Debrid torrent's info and files: onShowAll flips showAll; a file goes to onDownload (to the device) or onStream (to Kodi). */
    public static void mediaRow(com.calnevik.companion.data.model.RdTorrentInfo info, boolean showAll, w01 onShowAll, w01 onDownload,
            w01 onStream, UiComposer composer, int changed) {
        standin.compose.Widgets.call(composer, new TorrentInfoContent(info, showAll, onDownload, onStream, onShowAll, changed, 0));
    }
}
