// Stand-in for Compose's Color.Companion under the name ColorValues: DEFAULT is Black.
package unnamed;

public class ColorValues {
    public static final long DEFAULT = Palette.DEFAULT_FILL;
}
