package unnamed;

import kotlin.reflect.jvm.internal.impl.name.ClassId;

/** Stands in for kotlin-reflect's ClassId.fromString under the tree's name. */
public final class TypeNames {
    public static ClassId fromString(String string) {
        return ClassId.Companion.fromString(string, false);
    }
}
