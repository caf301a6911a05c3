// Stand-in for Compose's TextDecoration under the name TextDecorations.
package unnamed;

public class TextDecorations {
    public static final TextDecorations UNDERLINE = new TextDecorations();
}
