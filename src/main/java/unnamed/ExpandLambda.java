package unnamed;

/** Opens what a sheet's state shows, by kind: 15 the list-management section of the item menu's "Add to list". */
public final class ExpandLambda implements Function0 {
    public final u62 state;
    public final int kind;

    public ExpandLambda(u62 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 15:
                state.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("ExpandLambda kind " + this.kind);
        }
    }
}
