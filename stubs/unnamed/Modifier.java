// Stand-in for Compose's Modifier, under the name Modifier (standin.compose.Mod is the object).
package unnamed;

public interface Modifier extends UiModifier {
    /** spacedBy's alignment, as one file reads Modifier.n (the stand-in's arrangements ignore it). */
    Modifier n = new Modifier() {};
}
