package unnamed;

/** Stands in for kotlin.jvm.functions.Function1 under the tree's name Function1Like, whose call() is invoke() (see w01). */
public interface Function1Like extends w01 {
    Object call(Object p1);

    @Override
    default Object n(Object p1) {
        return call(p1);
    }
}
