// Stand-in for lifecycle-viewmodel-compose's LocalViewModelStoreOwner.current under the name
// ViewModelOwners: the back stack entry that NavHost composes, else the shown activity.
package unnamed;

public class ViewModelOwners {
    public static ViewOwner current(UiComposer composer) { return ViewOwnerFactory.create(standin.compose.Widgets.view()); }
}
