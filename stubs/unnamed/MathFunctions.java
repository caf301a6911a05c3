// Stand-in for java.lang.Math as the owner of the adapted reference Math::min (MinIntFunction) under the name MathFunctions.
package unnamed;

public final class MathFunctions {
    public static int min(int a, int b) {
        return Math.min(a, b);
    }
}
