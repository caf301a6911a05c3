// Stand-in for Compose's TextStyle under the name TextAppearance (ir3).
package unnamed;

public class TextAppearance extends TextStyle {
    public static final TextAppearance Default = new TextAppearance();
}
