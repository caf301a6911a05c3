// Stand-in for Compose's Modifier, under the name q32 (standin.compose.Mod is the object).
package unnamed;

public interface q32 extends UiModifier {}
