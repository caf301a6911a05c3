package unnamed;

/** A paged list's item long click, by kind: 0 the browse-all list's, 4 the related titles'; each puts the item in its state. */
public final class StateUpdateLambda implements Callback1 {
    public final MutableValueHolder state;
    public final int kind;

    public StateUpdateLambda(MutableValueHolder state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        switch (this.kind) {
            case 0:
            case 4:
                state.setValue(item);
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("StateUpdateLambda kind " + this.kind);
        }
    }
}
