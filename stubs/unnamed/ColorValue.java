// Stand-in for Compose's Color under the name ColorValue: a boxed colour, its constants and
// withAlpha (copy(alpha)).
package unnamed;

public class ColorValue extends g00 {
    public static final long black = g00.b;
    public static final long white = g00.f;
    public static final long transparent = 0L;

    public ColorValue(long value) { super(value); }

    public static long withAlpha(float alpha, long color) { return Color.b(alpha, color); }
}
