// Stand-in for androidx.lifecycle's CreationExtras.Empty under the name EmptyExtras.
package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class EmptyExtras extends ExtrasBundle {
    public static final EmptyExtras INSTANCE = new EmptyExtras();

    private EmptyExtras() {}

    @Override
    public <T> T get(CreationExtras.Key<T> key) { return null; }
}
