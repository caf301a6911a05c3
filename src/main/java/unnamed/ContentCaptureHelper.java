/*
 * Forwards a content-capture importance mode to the view's own setter.
 */
package unnamed;

import android.view.View;

public abstract class ContentCaptureHelper {
    public static void setContentCaptureImportance(View view, int mode) {
        view.setImportantForContentCapture(mode);
    }
}
