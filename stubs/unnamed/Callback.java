package unnamed;

/** Stands in for kotlin.jvm.functions.Function0 under the tree's name Callback; its implementers write invoke() (see l01). */
public interface Callback extends l01 {
    Object invoke();

    @Override
    default Object e() {
        return invoke();
    }
}
