// Stand-in for Compose's staticCompositionLocalOf under its short name t40: a local with a default.
package unnamed;

import standin.compose.Local;

public class t40 extends Local {
    public t40(kotlin.jvm.functions.Function0<?> defaultValue) { super(defaultValue::invoke); }
}
