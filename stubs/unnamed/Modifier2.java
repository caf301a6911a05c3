// Stand-in for Compose's Modifier, under the name Modifier2 (standin.compose.Mod is the object).
package unnamed;

public interface Modifier2 extends UiModifier {}
