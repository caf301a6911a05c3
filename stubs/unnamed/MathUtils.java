// Stand-in for Compose members merged under the name MathUtils: the icons it holds.
package unnamed;

public class MathUtils {
    public static VectorImage settingsIcon() { return VectorImage.named("Filled.Settings"); }
}
