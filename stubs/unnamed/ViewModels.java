// Stand-in for lifecycle-viewmodel-compose's viewModel(modelClass, owner, extras) under the name ViewModels (obtain).
package unnamed;

public class ViewModels {
    public static <T> T obtain(Object modelClass, androidx.lifecycle.ViewModelStoreOwner owner,
            androidx.lifecycle.viewmodel.CreationExtras extras, UiComposer composer) {
        return ViewModelLookup.get(modelClass, owner, extras, composer);
    }
}
