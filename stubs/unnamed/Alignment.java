// Stand-in for Compose's Alignment constants under the name Alignment (short fields as the files read them).
package unnamed;

import standin.compose.Token;

public class Alignment {
    public static final Token CENTER = new Token("Center");
    public static final Token center = CENTER;
    public static final Token i = new Token("Alignment.i");
    public static final Token m = new Token("Alignment.m");
    public static final Token r = new Token("Alignment.r");
    public static final Token u = new Token("Alignment.u");
}
