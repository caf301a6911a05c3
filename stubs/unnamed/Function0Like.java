package unnamed;

/** Stands in for kotlin.jvm.functions.Function0 under the tree's name Function0Like, whose call() is invoke() (see l01). */
public interface Function0Like extends l01 {
    Object call();

    @Override
    default Object e() {
        return call();
    }
}
