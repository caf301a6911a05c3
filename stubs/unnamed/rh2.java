// Stand-in for kotlin.Pair under its short name rh2 (kotlin.Pair is final, so this holds the two values;
// the gradient stops it builds are drawn by nobody in the stand-in); ValuePair is its other name.
package unnamed;

public class rh2 {
    public final Object first;
    public final Object second;

    public rh2(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
