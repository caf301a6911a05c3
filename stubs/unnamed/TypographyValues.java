// Stand-in for material3's Typography under the name TypographyValues (v04 holds the styles).
package unnamed;

public class TypographyValues extends v04 {
    public final TextAppearance titleStyle = h;
    public final TextAppearance headerStyle = g;
    public final TextAppearance captionStyle = l;
    public final TextAppearance codeStyle = l;

    public TextAppearance getBodyStyle() { return k; }
}
