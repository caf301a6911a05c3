// Stand-in for Compose ui-graphics' colorspace.Rgb under its short name i33, as its clamped transfer functions read
// it: e and f are the component range (min, max), k the original OETF, n the original EOTF.
package unnamed;

public class i33 {
    public final double e;
    public final double f;
    public final zj0 k;
    public final zj0 n;

    public i33(double min, double max, zj0 oetf, zj0 eotf) {
        this.e = min;
        this.f = max;
        this.k = oetf;
        this.n = eotf;
    }
}
