// Stand-in for material3's ColorScheme under the name ColorPalette (k00 holds the colours; this is the object).
package unnamed;

public class ColorPalette extends ThemeValues {
    public final long messageColor = s;
}
