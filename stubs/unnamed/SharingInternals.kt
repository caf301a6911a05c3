// Stands in for kotlinx.coroutines internals under the tree's names: the shareIn/stateIn launchSharing machinery
// (SharingStartPolicy = SharingStarted, StartPolicies, SharingCommandKind = SharingCommand, MutableSharedStream and
// SharedFlowBase = MutableSharedFlow, SharedSymbols.noValue = NO_VALUE, LatestTransformFlow =
// ChannelFlowTransformLatest, TransformLatestBlock = collectLatest's mapLatest block, BufferOverflowMode =
// BufferOverflow, NoOpCollector = NopCollector, CountPredicate = `{ it > 0 }`), ChannelFlowSource = consumeAsFlow,
// ObservedFlow and CollectionMarker = onCompletion and its block, ScopeRef = CoroutineScope, ScopeBuilders =
// coroutineScope, JobSupport = the Job helpers, SuspendMutex and LockOps = Mutex, EmptyContext =
// EmptyCoroutineContext, ResultFailure = Result.Failure, NothingReturnedException = KotlinNothingValueException.
// Each hands on to the real kotlinx.coroutines; members that compiled code calls with an explicit continuation take it last.
@file:Suppress("UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.job
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/** Runs a suspend block with the caller's continuation, as compiled code calls it. */
private fun callSuspend(block: suspend () -> Any?, continuation: Continuation<*>): Any? =
    (block as (Continuation<*>) -> Any?)(continuation)

typealias ScopeRef = CoroutineScope
typealias FlowSource = Flow<Any?>
typealias MutableSharedStream = MutableSharedFlow<Any?>
typealias SharedFlowBase = MutableSharedFlow<Any?>
typealias SharingStartPolicy = SharingStarted
typealias SharingCommandKind = SharingCommand
typealias BufferOverflowMode = BufferOverflow
typealias ProgressChannel = Channel<Any?>

/** CoroutineScope.coroutineContext, read as a call. */
fun CoroutineScope.coroutineContext(): CoroutineContext = coroutineContext

/** Flow.collect with the caller's continuation. */
fun Flow<*>.collect(collector: FlowCollector<*>, continuation: Continuation<*>): Any? =
    callSuspend({ (this as Flow<Any?>).collect(collector as FlowCollector<Any?>) }, continuation)

/** MutableSharedFlow.subscriptionCount, read as a call. */
fun MutableSharedFlow<*>.subscriptionCount(): StateFlow<Int> = subscriptionCount

object ScopeBuilders {
    /** coroutineScope { block() }: block is a suspend lambda with the scope as its argument. */
    @JvmStatic
    fun coroutineScope(block: Any, continuation: Continuation<*>): Any? =
        callSuspend({ coroutineScope { (block as suspend (CoroutineScope) -> Any?)(this) } }, continuation)
}

/** The Job helpers of kotlinx.coroutines. */
interface JobSupport : Job {
    companion object {
        @JvmStatic
        fun jobOf(context: CoroutineContext): Job = context.job

        @JvmStatic
        fun cancelAndJoin(job: Job, continuation: Continuation<*>): Any? = callSuspend({ job.cancelAndJoin() }, continuation)
    }
}

/** kotlinx.coroutines' Mutex as compiled code calls it (also as i72: owner is the lock's owner, j its updater, g unlock). */
open class SuspendMutex(@JvmField val mutex: Mutex = Mutex()) {
    @Volatile
    @JvmField
    var owner: Any? = null

    fun lock(continuation: Continuation<*>): Any? = callSuspend({ mutex.lock() }, continuation)

    fun unlock(owner: Any?) = mutex.unlock(owner)

    fun g(owner: Any?) = unlock(owner)

    companion object {
        @JvmField
        val j: java.util.concurrent.atomic.AtomicReferenceFieldUpdater<SuspendMutex, Any?> =
            java.util.concurrent.atomic.AtomicReferenceFieldUpdater.newUpdater(SuspendMutex::class.java, Any::class.java, "owner")
    }

    suspend fun acquire() = mutex.lock()

    fun release(owner: Any?) = unlock(owner)
}

object LockOps {
    /** mutex.withLock { block() }, block being a suspend lambda of no argument. */
    @JvmStatic
    fun withLock(lock: Mutex, block: Any, continuation: Continuation<*>): Any? =
        callSuspend({ lock.withLock { (block as suspend () -> Any?)() } }, continuation)
}

object StartPolicies {
    @JvmField
    val eagerly: SharingStarted = SharingStarted.Eagerly

    @JvmField
    val lazily: SharingStarted = SharingStarted.Lazily
}

object SharedSymbols {
    /** The "no initial value" marker of shareIn. */
    @JvmField
    val noValue: Any = Any()
}

object EmptyContext {
    @JvmField
    val instance: CoroutineContext = EmptyCoroutineContext
}

/** A collector that drops every value. */
object NoOpCollector : FlowCollector<Any?> {
    @JvmField
    val instance: FlowCollector<Any?> = this

    override suspend fun emit(value: Any?) {}
}

/** mapLatest's block: emits what the action gives for each value. */
class TransformLatestBlock(private val action: Any?, completion: Continuation<*>?, private val kind: Int) :
    suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        collector.emit((action as suspend (Any?) -> Any?)(value))
    }

    companion object {
        /** transformLatest's launched block: the flow's transform run on one value. */
        operator fun invoke(flow: WatchFlow, collector: FlowCollector<Any?>, value: Any?, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit =
            { (flow.transform as suspend (FlowCollector<Any?>, Any?) -> Unit)(collector, value) }
    }
}

/** transformLatest over [flow] with the given context, capacity and overflow. */
class LatestTransformFlow(
    transform: suspend (FlowCollector<Any?>, Any?) -> Unit,
    flow: Flow<Any?>,
    context: CoroutineContext,
    capacity: Int,
    overflow: BufferOverflow,
) : Flow<Any?> by flow.transformLatest<Any?, Any?>({ transform(this, it) }).buffer(capacity, overflow).flowOn(context)

/** `{ count -> count > 0 }` over a subscription count. */
class CountPredicate(arity: Int, completion: Continuation<*>?) : suspend (Any?) -> Boolean {
    override suspend fun invoke(count: Any?): Boolean = (count as Int) > 0
}

/** A channel as a flow: consumed (consumeAsFlow) or only received from (receiveAsFlow). */
class ChannelFlowSource(channel: ReceiveChannel<Any?>?, consume: Boolean) :
    Flow<Any?> by (if (consume) channel!!.consumeAsFlow() else channel!!.receiveAsFlow())

/** flow.onCompletion(action); action is a suspend lambda (collector, cause). */
class ObservedFlow(flow: Flow<Any?>, action: Any) :
    Flow<Any?> by flow.onCompletion({ (action as suspend (FlowCollector<Any?>, Throwable?) -> Unit)(this, it) })

/**
 * The Kotlin marker interface of read-only collections (KMappedMarker), which MapView implements. Called as
 * CollectionMarker(flag, null, 1) it is the onCompletion block that sets a BooleanBox.
 */
interface CollectionMarker : kotlin.jvm.internal.markers.KMappedMarker {
    companion object {
        operator fun invoke(flag: BooleanBox, completion: Continuation<*>?, kind: Int): suspend (FlowCollector<Any?>, Throwable?) -> Unit =
            { _, _ -> flag.element = true }
    }
}

/** A failed result (kotlin.Result.Failure). */
class ResultFailure(@JvmField val exception: Throwable)

/** Thrown where a function that never returns has returned (KotlinNothingValueException). */
class NothingReturnedException(kind: Int) : RuntimeException()

/**
 * kotlinx.coroutines' SharingStarted.WhileSubscribed under the tree's name: sharing runs while there are
 * subscribers, stops stopTimeout ms after the last one leaves, and resets the replay cache replayExpiration ms
 * later. Each change of the subscriber count runs the tree's ShareCommandSuspendLambda.
 */
@OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
class WhileSubscribedPolicy(val stopTimeout: Long, val replayExpiration: Long) : SharingStarted {
    override fun command(subscriptionCount: StateFlow<Int>): Flow<SharingCommand> =
        subscriptionCount
            .transformLatest { count -> ShareCommandSuspendLambda(this@WhileSubscribedPolicy)(this, count) }
            .dropWhile { it != SharingCommand.START }
            .distinctUntilChanged()
}
