// Stand-in for Compose's Color under the name Color: a boxed colour, the Black (b) and White (f)
// constants, and b(alpha, color) as copy(alpha).
package unnamed;

public class Color extends g00 {
    public Color(long value) { super(value); }

    /** color with its alpha replaced. */
    public static long b(float alpha, long color) {
        long a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255) & 0xFF;
        return (color & ~(0xFFL << 56)) | (a << 56);
    }
}
