// Stand-in for material3's Typography under the name ThemeState, as one file reads a style (color)
// through it (v04 holds the styles; this is the object).
package unnamed;

public class ThemeState extends Typography {
    public final TextColor color = new TextColor();
}
