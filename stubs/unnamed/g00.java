// Stand-in for Compose's Color.Companion under its short name g00 (its Compose members): b is Black.
package unnamed;

public class g00 {
    public static final long b = Palette.DEFAULT_FILL;
}
