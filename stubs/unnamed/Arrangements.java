// Stand-in for Compose foundation-layout's Arrangement constants under the name Arrangements.
package unnamed;

import standin.compose.Token;

public class Arrangements {
    public static final Token TOP = new Token("Arrangement.Top");
    public static final Token START = new Token("Arrangement.Start");
    public static final Token SPACE_BETWEEN = new Token("Arrangement.SpaceBetween");
    public static final Token defaultHorizontal = START;
}
