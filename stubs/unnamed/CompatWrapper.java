// Stand-in for a merged androidx.core wrapper under the tree's name CompatWrapper; kind 10 is
// ContentCaptureSessionCompat, made by androidx.core's own toContentCaptureSessionCompat.
package unnamed;

import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import androidx.core.view.contentcapture.ContentCaptureSessionCompat;

public final class CompatWrapper {
    public final int kind;
    public final Object value;

    public CompatWrapper(int kind, Object first, Object second, boolean flag) {
        this.kind = kind;
        switch (kind) {
            case 10:
                value = ContentCaptureSessionCompat.toContentCaptureSessionCompat((ContentCaptureSession) first, (View) second);
                break;
            default:
                throw new IllegalArgumentException("no compat wrapper of kind " + kind);
        }
    }
}
