// Stand-in for Compose's FontWeight constants under the short name rz0 (l and m are two weights).
package unnamed;

public class rz0 {
    public static final rz0 l = new rz0(), m = new rz0();
}
