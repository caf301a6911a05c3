// Stand-in for Compose's VectorKt.DefaultFillType (NonZero) under its short name w34.
package unnamed;

public class w34 {
    public static final int a = 0;
}
