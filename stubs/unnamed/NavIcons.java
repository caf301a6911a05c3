// Stand-in for Compose members merged under the name NavIcons: the Back icon.
package unnamed;

public class NavIcons {
    public static VectorImage backIcon() { return VectorImage.named("AutoMirrored.Filled.ArrowBack"); }
}
