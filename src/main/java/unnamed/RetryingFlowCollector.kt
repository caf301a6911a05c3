/*
 * Provides small `FlowCollector` wrappers, each adding one rule around `emit`. Where state must
 * outlive a single emission (a counter, the current job, a matched flag), it sits in a `Ref`
 * holder passed in by the caller.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class RetryingFlowCollector<T>(
    private val count: Ref.IntRef,
    private val target: FlowCollector<T>,
    private val owner: Any,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // The shared counter sends only the first emission straight to `target`; the second and
        // every later one go through `FlowInternals.retry`.
        val consumed = ++count.element
        if (consumed >= 2) {
            FlowInternals.retry(target, value, owner)
        } else {
            target.emit(value)
        }
    }
}

/** Cancels the job started for the previous value, then starts [block] for the new one. */
class LatestValueCollector<T>(
    private val job: Ref.ObjectRef<Job?>,
    private val scope: CoroutineScope,
    private val block: suspend (T) -> Unit,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val previous = job.element
        if (previous != null) {
            // The previous job is cancelled and joined before the next launch, so blocks started
            // by this collector never overlap.
            previous.cancel(SupersededException())
            previous.join()
        }
        // `UNDISPATCHED` runs `block` immediately in the emitting coroutine until its first
        // suspension.
        job.element = scope.launch(start = CoroutineStart.UNDISPATCHED) { block(value) }
    }
}

class PredicateStateCollector(
    private val result: MutableState<Boolean>,
    private val inputs: PredicateInputs,
    private val predicate: State<(Any?, Any?) -> Boolean>,
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        // A `false` emission sets the result to false without calling the predicate; a `true` one
        // reads the predicate's current value from `State` at that moment.
        result.value =
            if (value) predicate.value(inputs.first.current(), inputs.second.value) else false
    }
}

/** Skips values while [predicate] holds, then forwards everything. */
class DropWhileCollector<T>(
    private val matched: Ref.BooleanRef,
    private val downstream: FlowCollector<T>,
    private val predicate: suspend (T) -> Boolean,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        if (matched.element) {
            downstream.emit(value)
            return
        }
        // Once one value fails the predicate, `matched` stays true and the predicate is never
        // called again.
        if (!predicate(value)) {
            matched.element = true
            downstream.emit(value)
        }
    }
}

/** Emits into [downstream] inside [emitContext] without dispatching. */
class UndispatchedContextCollector<T>(
    downstream: FlowCollector<T>,
    private val emitContext: CoroutineContext,
) : FlowCollector<T> {

    /**
     * Computed once at construction and reused for every emission.
     */
    private val countOrElement = threadContextElements(emitContext)
    private val emitRef: suspend (T) -> Unit = { value -> downstream.emit(value) }

    override suspend fun emit(value: T) {
        withContextUndispatched(emitContext, value, countOrElement, emitRef)
    }
}
