// Stand-in for androidx.lifecycle's HasDefaultViewModelProviderFactory (its default creation extras)
// under the name DefaultExtrasProvider.
package unnamed;

public interface DefaultExtrasProvider {
    ExtrasBundle defaultExtras();
}
