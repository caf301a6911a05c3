// Stand-in for Compose's Alignment.Companion under the short name tn0: the alignments by their short names.
package unnamed;

import standin.compose.Token;

public class tn0 {
    public static final Token i = new Token("Alignment.i");
    public static final Token m = new Token("Alignment.m");
    public static final Token r = new Token("Alignment.r");
    public static final Token s = new Token("Alignment.s");
    public static final Token u = new Token("Alignment.u");
    public static final Token v = new Token("Alignment.v");
}
