/*
 * Cancellation listener whose onCancel throws null, which Java raises as a NullPointerException.
 */
package unnamed;

import android.os.CancellationSignal;

public final class ThrowingCancelListener implements CancellationSignal.OnCancelListener {
    @Override
    public final void onCancel() {
        throw null;
    }
}
