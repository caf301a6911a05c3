// Stand-in for Compose's VectorKt defaults: the default path fill type (NonZero).
package unnamed;

public class VectorDefaults {
    public static final int FILL_TYPE = 0;
}
