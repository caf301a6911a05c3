// Stand-in for Compose's Color under its short name g00 (boxed colour; b Black, f White).
package unnamed;

public class g00 {
    public static final long b = Palette.DEFAULT_FILL;
    public static final long f = 0xFFFFFFFFL << 32;

    public final long value;

    public g00(long value) { this.value = value; }
}
