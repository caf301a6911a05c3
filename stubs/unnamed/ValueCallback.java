package unnamed;

/** Stands in for kotlin.jvm.functions.Function1 under the tree's name ValueCallback; its implementers write invoke() (see w01). */
public interface ValueCallback extends w01 {
    Object invoke(Object p1);

    @Override
    default Object n(Object p1) {
        return invoke(p1);
    }
}
