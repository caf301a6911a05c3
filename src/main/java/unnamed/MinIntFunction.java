package unnamed;

public final class MinIntFunction extends kotlin.jvm.internal.AdaptedFunctionReference implements Function2 {
    public static final MinIntFunction MIN = new MinIntFunction(2, MathFunctions.class, "min", "min(II)I", 1);

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Both arguments must be Numbers. intValue truncates first, so 2.9 and 2.1 compare as 2
        // and 2.
        return Integer.valueOf(Math.min(((Number) p0).intValue(), ((Number) p1).intValue()));
    }

    public MinIntFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
