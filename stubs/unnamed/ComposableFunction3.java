package unnamed;

/** Stands in for kotlin.jvm.functions.Function3 under the tree's name ComposableFunction3; its implementers write invoke() (see b11). */
public interface ComposableFunction3 extends b11 {
    Object invoke(Object p1, Object p2, Object p3);

    @Override
    default Object l(Object p1, Object p2, Object p3) {
        return invoke(p1, p2, p3);
    }
}
