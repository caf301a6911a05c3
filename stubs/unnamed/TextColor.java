// Stand-in for Compose's TextStyle under the name TextColor, as one file reads a style through it;
// another passes TextColor.m as a FontWeight.
package unnamed;

public class TextColor extends TextAppearance {
    public static final TextColor m = new TextColor();
}
