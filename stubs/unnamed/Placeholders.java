// Stand-in for Compose members merged under the name Placeholders: the icons it holds, arrangements and alignments, and
// Modifier.clip(shape) (h; the stand-in draws nothing, so the modifier only records it).
package unnamed;

public class Placeholders {
    public static standin.compose.Mod h(Object modifier, Object shape) { return standin.compose.Mod.add(modifier, "clip"); }

    public static VectorImage createListIcon() { return VectorImage.named("Filled.Add"); }

    public static VectorImage episodesIcon() { return VectorImage.named("Placeholders.episodesIcon"); }

    /** Arrangement.Top (c, verticalArrangement), Arrangement.Start (DEFAULT) and Alignment.Center (contentAlignment). */
    public static final standin.compose.Token c = Arrangements.TOP;
    public static final standin.compose.Token verticalArrangement = Arrangements.TOP;
    public static final standin.compose.Token DEFAULT = Arrangements.START;
    public static final standin.compose.Token contentAlignment = Alignment.CENTER;
}
