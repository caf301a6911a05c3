// Stand-in for Compose foundation-layout's WindowInsets sides under the name TwoInts (insets, sides).
package unnamed;

public class TwoInts {
    public final int a, b;

    public TwoInts(int a, int b) { this.a = a; this.b = b; }
}
