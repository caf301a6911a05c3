package unnamed;

import com.calnevik.companion.data.model.RdFile;

/** A Real-Debrid torrent file's trailing action, by kind: 0 its first (play on Kodi), 1 its second (save to the device); each hands the file to its callback. */
public final class FileLambda implements Function0 {
    public final Function1 callback;
    public final RdFile file;
    public final int kind;

    public FileLambda(Function1 callback, RdFile file, int kind) {
        this.callback = callback;
        this.file = file;
        this.kind = kind;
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
