// Stand-in for Compose's Alignment and Arrangement constants under the name Alignments (also the
// base of the stand-in's alignment values, as one file reads Alignments.defaultVertical as an Alignments).
package unnamed;

import standin.compose.Token;

public class Alignments {
    public static final Token START = new Token("Start");
    public static final Token TOP = new Token("Top");
    public static final Token CENTER_VERTICALLY = new Token("CenterVertically");
    public static final Token CENTER_HORIZONTALLY = new Token("CenterHorizontally");
    public static final Token columnAlignment = START;
    public static final Token defaultVertical = TOP;
    public static final Token emptyStateAlignment = new Token("Center");
    public static final Token titleAlignment = new Token("BottomStart");
    public static final Token boxAlignment = new Token("TopStart");
    public static final Token badgeAlignment = new Token("TopEnd");
}
