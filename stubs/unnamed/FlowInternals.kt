// Stands in for kotlinx.coroutines' flow internals under the tree's names: FlowContext (a CoroutineContext,
// as CoroutineScope2), ChannelFlowTransformLatest (the tree's WatchFlow) and CollectBlock (its flowCollect
// body), ChildCancelledException / SupersededException, FlowAbortException (AbortFlowException), FlowInternals
// (emitAbort as retry, invokeSafely as runSafely),
// CollectFailure (ThrowingCollector), ForwardingCollector and AbortingCollector (the operator and take
// collectors), threadContextElements and withContextUndispatched (handed on through FlowBridge), ValueStore
// (the counter a ValueHolder holds), and b11.l called as a suspend function.
@file:Suppress("UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import java.util.concurrent.CancellationException

class FlowContext(context: kotlin.coroutines.CoroutineContext) : CoroutineScope2(context)

typealias ChannelFlowTransformLatest = WatchFlow

/** transformLatest's flowCollect body: each upstream value runs the transform, cancelling the one before. */
class CollectBlock(private val flow: WatchFlow, private val collector: FlowCollector<Any?>, completion: kotlin.coroutines.Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val previous = kotlin.jvm.internal.Ref.ObjectRef<Job?>()
        flow.k.collect(FlowScopeWatcher(previous, scope, flow, collector, 0))
    }
}

class ChildCancelledException(message: String = "Child of the scoped flow was cancelled") : CancellationException(message)

typealias SupersededException = ChildCancelledException

class FlowAbortException(@JvmField val owner: Any) : CancellationException("Flow was aborted, no more elements needed")

object FlowInternals {
    /** emitAbort: emits the value, then stops the collection that [owner] runs. */
    suspend fun retry(collector: FlowCollector<*>, value: Any?, owner: Any) {
        (collector as FlowCollector<Any?>).emit(value)
        throw FlowAbortException(owner)
    }

    /** invokeSafely: runs the completion action with the failure; a new failure keeps the first as suppressed. */
    suspend fun runSafely(collector: FlowCollector<*>, action: b11, cause: Throwable?) {
        try {
            action.l(collector, cause)
        } catch (e: Throwable) {
            if (cause !== null && cause !== e) e.addSuppressed(cause)
            throw e
        }
    }
}

/** b11 (a suspend function of two arguments compiled as Function3) called as a suspend function. */
suspend fun b11.l(p1: Any?, p2: Any?): Any? = suspendCoroutineUninterceptedOrReturn { l(p1, p2, it) }

/** A collector that rethrows [e] on any emit (the completion action may not emit after a failure). */
class CollectFailure(@JvmField val e: Throwable) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        throw e
    }
}

/** An unsafeFlow operator's collector: each value goes on to [collector]. */
class ForwardingCollector(private val collector: FlowCollector<Any?>, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        collector.emit(value)
    }
}

/** take(1)'s collector: counts the value in [holder], passes it on, then stops the collection of [owner]. */
class AbortingCollector(
    private val holder: ValueHolder,
    private val collector: FlowCollector<Any?>,
    private val owner: Any,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        holder.store.element++
        collector.emit(value)
        throw FlowAbortException(owner)
    }
}

/** A ValueHolder's counter (kotlin.jvm.internal.Ref.IntRef-like). */
class ValueStore {
    @JvmField
    var element: Int = 0
}

fun threadContextElements(context: kotlin.coroutines.CoroutineContext): Any = FlowBridge.threadContextElements(context)

suspend fun <T> withContextUndispatched(
    context: kotlin.coroutines.CoroutineContext,
    value: T,
    countOrElement: Any,
    block: suspend (T) -> Unit,
): Unit = suspendCoroutineUninterceptedOrReturn {
    FlowBridge.withContextUndispatched(context, value, countOrElement, block as (Any?, Any?) -> Any?, it)
}

/** The two inputs a PredicateStateCollector passes to its predicate: a current value and a state (unsure). */
class PredicateInputs(@JvmField val first: PredicateValue, @JvmField val second: androidx.compose.runtime.State<Any?>)

fun interface PredicateValue {
    fun current(): Any?
}
