// Stand-in for androidx.core's ViewCompat.Api30Impl under the tree's name ViewCompatApi30: the app's
// ContentCaptureHelper under another name.
package unnamed;

import android.view.View;

public abstract class ViewCompatApi30 extends ContentCaptureHelper {
    public static void setImportantForContentCapture(View view, int mode) {
        setContentCaptureImportance(view, mode);
    }
}
