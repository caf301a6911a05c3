// Stand-in for androidx.lifecycle's ViewModelStoreOwner under the name ViewModelOwner.
package unnamed;

public interface ViewModelOwner extends androidx.lifecycle.ViewModelStoreOwner {}
