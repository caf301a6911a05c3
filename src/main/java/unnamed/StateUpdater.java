package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * kind only selects a branch in emit. Every branch stores the value and returns
 * Unit.INSTANCE, so any int behaves the same.
 */
public final class StateUpdater implements FlowCollector {
    public final int kind;
    public final MutableValue state;

    public StateUpdater(MutableValue state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        // Every variant stores the emitted value in the state.
        switch (this.kind) {
            case 0:
                this.state.setValue(value);
                return Unit.INSTANCE;
            case 1:
                this.state.setValue(value);
                return Unit.INSTANCE;
            default:
                this.state.setValue(value);
                return Unit.INSTANCE;
        }
    }
}
