// Stand-in for Compose's TextStyle under the name TextStyle (ir3); Default is TextStyle.Default.
package unnamed;

public class TextStyle extends TextStyleSpec {
    public static final TextStyle Default = new TextStyle();
}
