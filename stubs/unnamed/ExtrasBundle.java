// Stand-in for androidx.lifecycle's CreationExtras under the name ExtrasBundle (ViewModelExtras).
package unnamed;

public abstract class ExtrasBundle extends ViewModelExtras {}
