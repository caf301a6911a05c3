// Stand-in for Compose's Modifier companion (the empty modifier), under the name ModifierCompanion.
package unnamed;

import java.util.Collections;

import standin.compose.Mod;

public class ModifierCompanion extends Mod {
    public static final ModifierCompanion INSTANCE = new ModifierCompanion();

    private ModifierCompanion() { super(Collections.emptyList()); }
}
