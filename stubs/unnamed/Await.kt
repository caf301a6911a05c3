// Stands in for kotlinx.coroutines' awaiting and flow operators under the tree's names (AwaitUtils,
// FlowReader, FlowOps, CoroutineBuilders). Members that the tree calls with an explicit continuation take it
// as their last parameter and hand it to the real suspend function.
@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/** Runs a suspend function with the caller's continuation, as compiled code calls it. */
private fun <A> callSuspend(f: suspend (A) -> Any?, a: A, continuation: Continuation<*>): Any? =
    (f as (A, Continuation<*>) -> Any?)(a, continuation)

object AwaitUtils {
    @JvmStatic
    suspend fun <T> awaitFirst(flow: Flow<T>): T = flow.first()

    @JvmStatic
    fun awaitAll(deferreds: Collection<*>, continuation: Continuation<*>): Any? =
        callSuspend({ d: Collection<*> -> (d as Collection<Deferred<Any?>>).awaitAll() }, deferreds, continuation)

    @JvmStatic
    fun getViewModelScope(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope

    /** Compose's DelegatableNode pop: the last node of the stack, or null for no stack or an empty one. */
    @JvmStatic
    fun pop(stack: MutableVector?): ModifierNode? =
        if (stack == null || !stack.isNotEmpty()) null else stack.removeAt(stack.size - 1) as ModifierNode?

    /** Compose's addLayoutNodeChildren: queues the chains of the node's child layout nodes, the first on top. */
    @JvmStatic
    fun addLayoutNodeChildren(stack: MutableVector, node: ModifierNode) {
        for (head in node.layoutChildren.asReversed()) stack.add(head)
    }
}

object FlowReader {
    @JvmStatic
    suspend fun <T> awaitFirst(flow: Flow<T>): T = flow.first()
}

object FlowOps {
    @JvmStatic
    fun first(flow: Flow<*>, continuation: Continuation<*>): Any? =
        callSuspend({ f: Flow<*> -> f.first() }, flow, continuation)

    @JvmStatic
    fun firstMatching(flow: Flow<*>, predicate: Any, continuation: Continuation<*>): Any? {
        val matches = predicate as suspend (Any?) -> Boolean
        return callSuspend({ f: Flow<Any?> -> f.first(matches) }, flow as Flow<Any?>, continuation)
    }

    @JvmStatic
    fun <T> distinctUntilChanged(flow: Flow<T>): Flow<T> = flow.distinctUntilChanged()

    @JvmStatic
    fun <T> buffer(flow: Flow<T>, capacity: Int): Flow<T> = flow.buffer(capacity)
}

object CoroutineBuilders {
    /** async with its default-argument mask (bit 1: no context given, bit 2: no start given). */
    @JvmStatic
    fun async(scope: CoroutineScope?, context: CoroutineContext?, block: Any, mask: Int): Deferred<Any?> =
        scope!!.async(
            if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context,
            CoroutineStart.DEFAULT,
            block as suspend CoroutineScope.() -> Any?,
        )

    @JvmStatic
    fun withContext(context: CoroutineContext, block: Any, continuation: Continuation<*>): Any? =
        callSuspend({ c: CoroutineContext -> withContext(c, block as suspend CoroutineScope.() -> Any?) }, context, continuation)
}

/** kotlinx.coroutines' Flow.first() under the names some files call it by. */
suspend fun <T> Flow<T>.awaitValue(): T = first()

suspend fun <T> Flow<T>.firstValue(): T = first()
