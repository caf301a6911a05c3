// Stand-in for androidx.lifecycle's findViewTreeViewModelStoreOwner under the name ViewOwnerFactory:
// the back stack entry that NavHost composes, else the view's activity when it owns view models.
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

public class ViewOwnerFactory {
    public static ViewOwner create(View view) {
        // Inside NavHost, the entry being composed owns the view models (as NavHost provides it).
        if (standin.compose.Widgets.getOwner() != null) return standin.compose.Widgets.getOwner();
        Context context = view == null ? null : view.getContext();
        while (context instanceof ContextWrapper && !(context instanceof ViewModelStoreOwner)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (!(context instanceof ViewModelStoreOwner)) return null;
        ViewModelStoreOwner owner = (ViewModelStoreOwner) context;
        if (owner instanceof ViewOwner) return (ViewOwner) owner;
        return new ViewOwner() {
            @Override
            public ViewModelStore getViewModelStore() { return owner.getViewModelStore(); }
        };
    }
}
