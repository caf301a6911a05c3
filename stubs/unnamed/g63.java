// Stand-in for a Compose alignment value under the short name g63 (built from two ints).
package unnamed;

public class g63 extends standin.compose.Token {
    public g63(int a, int b) { super("Alignment(" + a + "," + b + ")"); }
}
