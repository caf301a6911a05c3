// Stand-in for Compose's FontWeight under the name TextColor (m is a weight).
package unnamed;

public class TextColor extends TextWeight {
    public static final TextColor m = new TextColor();
}
