package unnamed;

/** A click callback that sets a remembered flag: 2 shows (true), 3 hides (false). */
public final class StateToggle implements Callback {
    public final StateHolder state;
    public final int kind;

    public StateToggle(StateHolder state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        ((androidx.compose.runtime.MutableState) state).setValue(kind == 2);
        return kotlin.Unit.INSTANCE;
    }
}
