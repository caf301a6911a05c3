package unnamed;

/** Stands in for kotlin.jvm.functions.Function4 under the tree's name c11, whose s() is invoke(); the other names of this arity extend it. */
public interface c11 extends kotlin.jvm.functions.Function4 {
    Object s(Object p1, Object p2, Object p3, Object p4);

    @Override
    default Object invoke(Object p1, Object p2, Object p3, Object p4) {
        return s(p1, p2, p3, p4);
    }
}
