// Stand-in for Compose's Modifier, under the name Modifier (standin.compose.Mod is the object).
package unnamed;

public interface Modifier extends UiModifier {}
