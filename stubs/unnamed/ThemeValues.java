// Stand-in for material3's ColorScheme under the name ThemeValues (k00 holds the colours).
package unnamed;

public class ThemeValues extends ThemeColors {
    public final long subtleColor = s;
}
