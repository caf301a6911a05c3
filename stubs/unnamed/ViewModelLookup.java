// Stand-in for lifecycle-viewmodel-compose's viewModel(modelClass, owner, extras) under the name
// ViewModelLookup (also ViewModels.obtain): the owner's view model of that class, made by
// androidx.lifecycle's AndroidViewModelFactory the first time.
package unnamed;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public class ViewModelLookup {
    @SuppressWarnings("unchecked")
    public static <T> T get(Object modelClass, ViewModelStoreOwner owner, CreationExtras extras, UiComposer composer) {
        Class<? extends ViewModel> type = modelClass instanceof KClass
                ? (Class<? extends ViewModel>) JvmClassMappingKt.getJavaClass((KClass<?>) modelClass)
                : (Class<? extends ViewModel>) modelClass;
        android.content.Context context = standin.compose.Widgets.context();
        Application app = (Application) context.getApplicationContext();
        return (T) new ViewModelProvider(owner.getViewModelStore(), new ViewModelProvider.AndroidViewModelFactory(app))
                .get(type);
    }
}
