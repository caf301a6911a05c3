// Stand-in for androidx.lifecycle's CreationExtras.Empty under the name ViewModelExtrasDefaults (EMPTY).
package unnamed;

public class ViewModelExtrasDefaults {
    public static final EmptyExtras EMPTY = EmptyExtras.INSTANCE;
}
