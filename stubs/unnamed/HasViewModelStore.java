// Stand-in for androidx.lifecycle's HasDefaultViewModelProviderFactory (its default creation extras)
// under the name HasViewModelStore.
package unnamed;

public interface HasViewModelStore {
    ViewModelExtras getDefaultExtras();
}
