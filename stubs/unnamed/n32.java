// Stand-in for Compose's Modifier companion (the empty modifier), under the name n32.
package unnamed;

import java.util.Collections;

import standin.compose.Mod;

public class n32 extends Mod {
    public static final n32 a = new n32();

    private n32() { super(Collections.emptyList()); }
}
