// Stand-in for Compose UI's ComposedModifier materialize: the stand-in's modifiers need no
// materializing, so the modifier is returned as it is.
package unnamed;

import standin.compose.Mod;

public class ModifierMaterializer {
    public static Mod materialize(UiComposer composer, Object modifier) { return Mod.of(modifier); }
}
