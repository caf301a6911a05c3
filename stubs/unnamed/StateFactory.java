// Stand-in for Compose runtime's mutableStateOf and collectAsState under the name StateFactory.
package unnamed;

import kotlinx.coroutines.flow.StateFlow;
import standin.compose.Effects;
import standin.compose.FlowState;

public class StateFactory {
    public static StateBox<Object> mutableState(Object value) { return (StateBox<Object>) StateKt.mutableStateOf(value, StateKt.getStructuralEqualityPolicy()); }

    public static StateBox<Object> mutableStateWithPolicy(Object value, Object policy) {
        return (StateBox<Object>) StateKt.mutableStateOf(value, (androidx.compose.runtime.SnapshotMutationPolicy<?>) policy);
    }

    public static FlowState collectState(StateFlow<?> flow, UiComposer composer) { return Effects.collect(composer, flow); }
}
