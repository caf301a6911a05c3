package unnamed;

import com.calnevik.companion.data.model.RdFile;
import com.calnevik.companion.data.model.RdTorrentInfo;

/**
 * A Real-Debrid torrent file's action. Built with a callback and a file, by kind: 0 its first trailing action (play on
 * Kodi), 1 its second (save to the device); each hands the file to its callback. Built with the screen's view model
 * and the open torrent, it is the action a file is handed to, by kind: 0 the file's link saved to the device, 1 played
 * on Kodi.
 */
public final class FileLambda implements Function0, Function1 {
    public final Function1 callback;
    public final RdFile file;
    public final DownloadsViewModel viewModel;
    public final RdTorrentInfo torrent;
    public final int kind;

    public FileLambda(Function1 callback, RdFile file, int kind) {
        this.callback = callback;
        this.file = file;
        this.viewModel = null;
        this.torrent = null;
        this.kind = kind;
    }

    public FileLambda(DownloadsViewModel viewModel, RdTorrentInfo torrent, int kind) {
        this.callback = null;
        this.file = null;
        this.viewModel = viewModel;
        this.torrent = torrent;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object p1) {
        switch (this.kind) {
            case 0:
            case 1:
                return viewModel.fileAction(this.kind, torrent, (RdFile) p1);
            default:
                throw new IllegalArgumentException("FileLambda kind " + this.kind);
        }
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
            case 1:
                return callback.invoke(file);
            default:
                throw new IllegalArgumentException("FileLambda kind " + this.kind);
        }
    }
}
