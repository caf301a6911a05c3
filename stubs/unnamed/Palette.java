// Stand-in for Compose's Color constants: the default icon fill (Color.Black).
package unnamed;

public class Palette {
    public static final long DEFAULT_FILL = 0xFF000000L << 32;
}
