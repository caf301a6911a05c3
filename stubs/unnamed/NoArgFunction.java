package unnamed;

/** Stands in for kotlin.jvm.functions.Function0 under the tree's name NoArgFunction, whose call() is invoke() (see l01); a Function0, as ScreenContent casts it. */
public interface NoArgFunction extends l01, Function0 {
    Object call();

    @Override
    default Object invoke() {
        return call();
    }

    @Override
    default Object e() {
        return call();
    }
}
