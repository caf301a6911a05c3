// Stand-in for Compose's Modifier, under the name BaseModifier (standin.compose.Mod is the object).
package unnamed;

public interface BaseModifier extends UiModifier {
    /** Modifier.Companion. */
    BaseModifier INSTANCE = standin.compose.Mod.EMPTY;
}
