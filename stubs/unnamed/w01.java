package unnamed;

/** Stands in for kotlin.jvm.functions.Function1 under the tree's name w01, whose n() is invoke(); the other names of this arity extend it. */
public interface w01 extends kotlin.jvm.functions.Function1, ActionCallback {
    Object n(Object p1);

    @Override
    default Object invoke(Object p1) {
        return n(p1);
    }
}
