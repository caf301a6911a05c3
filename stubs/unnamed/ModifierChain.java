// Stand-in for Compose's Modifier, under the name ModifierChain (standin.compose.Mod is the object).
package unnamed;

public interface ModifierChain extends UiModifier {}
