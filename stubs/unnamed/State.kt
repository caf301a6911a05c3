// Stand-ins for Compose runtime's State and MutableState under the names the files call them by
// (State, ReadableState, MutableState, MutableValue, MutableValueHolder, ObservedState, tj3, u62, and ApiClient where a field of that name holds one), and mutableStateOf; each value is held by the real
// androidx.compose.runtime snapshot state, so a write makes the composition compose again.
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.structuralEqualityPolicy

interface State<T> : androidx.compose.runtime.State<T> {
    companion object {
        /** Lifecycle's STARTED, as the navigator reads it under this name. */
        @JvmField val STARTED: Lifecycle.State = Lifecycle.State.STARTED
    }
}

interface ReadableState<T> : State<T>

interface MutableState<T> : ReadableState<T>, androidx.compose.runtime.MutableState<T>, ApiClient<T>

/** State under the name ApiClient: the type of the add-to-list sheet's state field, which holds a MutableState. */
interface ApiClient<T> : State<T>

/** State under its short name tj3. */
interface tj3<T> : State<T>

/** MutableState under its short name u62. */
interface u62<T> : MutableState<T>, tj3<T>, UiStateHolder

/** MutableState under the name MutableValue. */
interface MutableValue<T> : MutableState<T>

/** MutableState under the name ObservedState. */
interface ObservedState<T> : MutableState<T>

/** MutableState under the name MutableValueHolder. */
interface MutableValueHolder<T> : u62<T>

/** The one state object behind all the names. */
class StateBox<T>(value: T, policy: SnapshotMutationPolicy<T>) : u62<T>, MutableValue<T>, ObservedState<T>, MutableValueHolder<T> {
    private val real = androidx.compose.runtime.mutableStateOf(value, policy)
    override var value: T
        get() = real.value
        set(v) { real.value = v }
    override fun component1(): T = value
    override fun component2(): (T) -> Unit = { value = it }
    override fun toString() = "State($value)"
}

@Suppress("UNCHECKED_CAST")
val StructuralEqualityPolicy: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy<Any?>()

@Suppress("UNCHECKED_CAST")
fun <T> mutableStateOf(value: T, policy: SnapshotMutationPolicy<*> = StructuralEqualityPolicy): MutableState<T> =
    StateBox(value, policy as SnapshotMutationPolicy<T>)
