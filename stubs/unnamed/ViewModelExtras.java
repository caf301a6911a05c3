// Stand-in for androidx.lifecycle's CreationExtras under the name ViewModelExtras.
package unnamed;

public abstract class ViewModelExtras extends androidx.lifecycle.viewmodel.CreationExtras {}
