package unnamed;

/** Stands in for kotlin.jvm.functions.Function4 under the tree's name ComposableFunction4; its implementers write invoke() (see c11). */
public interface ComposableFunction4 extends c11 {
    Object invoke(Object p1, Object p2, Object p3, Object p4);

    @Override
    default Object s(Object p1, Object p2, Object p3, Object p4) {
        return invoke(p1, p2, p3, p4);
    }
}
