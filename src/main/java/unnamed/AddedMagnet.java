/*
 * Immutable value holder for a non-null string id. Equality, hash and string form all come from id
 * alone, so two instances with the same id count as equal keys.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AddedMagnet {
    public final String id;

    public AddedMagnet(String str) {
        // getClass throws NullPointerException for a null argument, so a null id is rejected
        // before it is stored.
        str.getClass();
        this.id = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddedMagnet)) {
            return false;
        }
        if (Intrinsics.areEqual(this.id, ((AddedMagnet) obj).id)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.id.hashCode();
    }

    @Override
    public final String toString() {
        return "AddedMagnet(id=" + this.id + ")";
    }
}
