package unnamed;

/** Stands in for kotlin.jvm.functions.Function0 under the tree's name Function0 (a Callback, as the screens pass it, and a Callback0, as TorrentListLambda casts it); its implementers write invoke() (see l01). */
public interface Function0 extends Callback, Callback0 {
    Object invoke();

    @Override
    default Object e() {
        return invoke();
    }
}
