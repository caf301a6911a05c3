// Stand-in for Compose's Modifier companion (the empty modifier), under the name NumberBox.
package unnamed;

import java.util.Collections;

import standin.compose.Mod;

public class NumberBox extends Mod {
    public static final NumberBox a = new NumberBox();

    private NumberBox() { super(Collections.emptyList()); }
}
