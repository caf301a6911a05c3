package unnamed;

/** Stands in for kotlin.jvm.functions.Function0 under the tree's name NoArgFunction, whose call() is invoke() (see l01). */
public interface NoArgFunction extends l01 {
    Object call();

    @Override
    default Object e() {
        return call();
    }
}
