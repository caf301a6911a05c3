// Stand-in for androidx.lifecycle's CreationExtras under the name TypeReference: holds the real extras.
package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class TypeReference {
    public final CreationExtras extras;

    public TypeReference(CreationExtras extras) {
        this.extras = extras;
    }
}
