// Stand-in for androidx.core's ViewCompat.Api29Impl under the tree's name ViewCompatApi29 (API 29 and later only).
package unnamed;

import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

public abstract class ViewCompatApi29 {
    public static ContentCaptureSession getContentCaptureSession(View view) {
        return view.getContentCaptureSession();
    }
}
