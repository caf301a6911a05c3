// Stand-in for material3's Typography under the name TypographySet (v04 holds the styles; this is the object).
package unnamed;

public class TypographySet extends TypographyValues {
    public final TextAppearance messageStyle = k;
}
