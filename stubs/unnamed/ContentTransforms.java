package unnamed;

import kotlin.reflect.jvm.internal.impl.builtins.DefaultBuiltIns;

/** Stands in for kotlin-reflect's DefaultBuiltIns.Instance under the tree's name (see BuiltInsProvider in KotlinReflectNames.kt). */
public final class ContentTransforms {
    public static final BuiltInsProvider DEFAULT = new BuiltInsProvider(DefaultBuiltIns.Companion.getInstance());
}
