package unnamed;

import com.calnevik.companion.data.model.RdDownload;

/** A Real-Debrid download's trailing action, by kind: 0 its first (play on Kodi), 1 its second (save to the device); each hands the download to its callback. */
public final class DownloadLambda implements Function0 {
    public final Function1 callback;
    public final RdDownload download;
    public final int kind;

    public DownloadLambda(Function1 callback, RdDownload download, int kind) {
        this.callback = callback;
        this.download = download;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
            case 1:
                return callback.invoke(download);
            default:
                throw new IllegalArgumentException("DownloadLambda kind " + this.kind);
        }
    }
}
