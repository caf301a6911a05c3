// Stand-in for Compose members merged under the name Placeholders: the icons it holds.
package unnamed;

public class Placeholders {
    public static VectorImage createListIcon() { return VectorImage.named("Filled.Add"); }

    public static VectorImage episodesIcon() { return VectorImage.named("Placeholders.episodesIcon"); }
}
