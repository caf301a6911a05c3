package unnamed;

/** Stands in for kotlin.jvm.functions.Function1 under the tree's name Function1; its implementers write invoke() (see w01). It is also a SingleArgFunction, as ActionTask casts it, and a Callback1, as TorrentListLambda casts it. */
public interface Function1 extends Callback1, SingleArgFunction {
    Object invoke(Object p1);

    @Override
    default Object apply(Object p1) {
        return invoke(p1);
    }

    @Override
    default Object n(Object p1) {
        return invoke(p1);
    }
}
