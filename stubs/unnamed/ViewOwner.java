// Stand-in for androidx.lifecycle's ViewModelStoreOwner under the name ViewOwner.
package unnamed;

public interface ViewOwner extends ViewModelOwner {}
