// Stand-in for Compose's Modifier companion (the empty modifier), under the name UiModifierRoot.
package unnamed;

import java.util.Collections;

import standin.compose.Mod;

public class UiModifierRoot extends Mod {
    public static final UiModifierRoot INSTANCE = new UiModifierRoot();

    private UiModifierRoot() { super(Collections.emptyList()); }
}
