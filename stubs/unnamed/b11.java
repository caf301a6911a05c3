package unnamed;

/** Stands in for kotlin.jvm.functions.Function3 under the tree's name b11, whose l() is invoke(); the other names of this arity extend it. */
public interface b11 extends kotlin.jvm.functions.Function3, ActionCallback {
    Object l(Object p1, Object p2, Object p3);

    @Override
    default Object invoke(Object p1, Object p2, Object p3) {
        return l(p1, p2, p3);
    }
}
