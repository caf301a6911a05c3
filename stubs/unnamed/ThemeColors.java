// Stand-in for material3's ColorScheme under the name ThemeColors (k00 holds the colours).
package unnamed;

public class ThemeColors extends ColorTokens {
    public final long accent = a;
    /** The background colour, whose luminance picks the light or dark logo. */
    public final long luminance = n;
}
