// Stand-in for kotlin.Pair under the name ValuePair (rh2 holds the two values).
package unnamed;

public final class ValuePair extends rh2 {
    public ValuePair(Object first, Object second) { super(first, second); }
}
