/*
 * Provides a composition local for ViewOwner that defaults to LocalNullD. Its lookup reads that
 * local or, when it holds null, builds an owner from the current Android view.
 */
package unnamed;

import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public abstract class ViewCompositionHelper {
    public static final t40 LocalViewOwner = new t40(LocalDefaultProvider.LocalNullD);

    // Falls back to the owner of the current view when none is provided.
    public static ViewOwner currentViewOwner(d40 composer) {
        // Each V call is matched by a p(false) call, inner before outer, on both paths; keep the
        // pairs balanced when changing this.
        composer.V(-584162872);
        ViewOwner viewOwner = (ViewOwner) composer.k(LocalViewOwner);
        ViewOwner result = viewOwner;
        if (viewOwner == null) {
            composer.V(1382572291);
            result = ViewOwnerFactory.create((View) composer.k(AndroidCompositionLocals_androidKt.f));
            composer.p(false);
        }
        composer.p(false);
        return result;
    }
}
