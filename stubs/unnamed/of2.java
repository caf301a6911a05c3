package unnamed;

import android.content.Context;

/** Stands in for Coil's request Options under the tree's short name: a is the context. */
public final class of2 {
    public final Context a;

    public of2(Context context) {
        this.a = context;
    }
}
