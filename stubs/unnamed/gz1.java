// Stand-in for Compose foundation-layout's Arrangement under the short name gz1 (its Compose
// members: arrangements, Modifier.clip (h) and the icons merged with it).
package unnamed;

import standin.compose.Token;

public class gz1 {
    public static final Token c = new Token("Arrangement.c");
    public static final Token e = new Token("Arrangement.e");

    /** Modifier.clip(shape). */
    public static standin.compose.Mod h(Object modifier, Object shape) { return standin.compose.Mod.add(modifier, "clip"); }

    /** The Add icon. */
    public static VectorImage o() { return VectorImage.named("Filled.Add"); }
}
