// Stand-in for Compose members merged under the name BackIcons: the icons it holds.
package unnamed;

public class BackIcons {
    public static VectorImage arrowBack() { return VectorImage.named("AutoMirrored.Filled.ArrowBack"); }
}
