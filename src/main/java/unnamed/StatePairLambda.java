package unnamed;

/**
 * A click over two remembered states, by kind: 1 the first action button of TorrentListLambda's variant 4, which
 * opens what the first state shows (true) with the text the second holds cleared.
 */
public final class StatePairLambda implements Callback0 {
    public final MutableValueHolder shown;
    public final MutableValueHolder text;
    public final int kind;

    public StatePairLambda(MutableValueHolder shown, MutableValueHolder text, int kind) {
        this.shown = shown;
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 1:
                text.setValue("");
                shown.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("StatePairLambda kind " + this.kind);
        }
    }
}
