// Stand-in for Compose members merged under the name Placeholders: the icons it holds, arrangements and alignments,
// Modifier.clip(shape) (h; the stand-in draws nothing, so the modifier only records it), and the playback options' extra
// row's headline and supporting texts (ComposableSingletons whose texts are not known: each shows its own name).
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

    public static final Function2 extraOptionHeadline = (c, changed) -> standin.compose.Widgets.text((UiComposer) c, "Placeholders.extraOptionHeadline", null);
    public static final Function2 extraOptionSupporting = (c, changed) -> standin.compose.Widgets.text((UiComposer) c, "Placeholders.extraOptionSupporting", null);
}
