// Stand-in for Compose members merged under the short name hk1: an icon (O) whose name is not known.
package unnamed;

public class hk1 {
    public static VectorImage O() { return VectorImage.named("hk1.O"); }
}
