// Stand-in for Compose members merged under the short name t81: the Settings icon (G).
package unnamed;

public class t81 {
    public static VectorImage G() { return VectorImage.named("Filled.Settings"); }
}
