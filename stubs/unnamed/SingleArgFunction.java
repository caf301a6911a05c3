package unnamed;

/** Stands in for kotlin.jvm.functions.Function1 under the tree's name SingleArgFunction, whose apply() is invoke() (see w01). */
public interface SingleArgFunction extends w01 {
    Object apply(Object p1);

    @Override
    default Object n(Object p1) {
        return apply(p1);
    }
}
