// Stands in for the Compose names that TimedRetry and DelayedUpdateTask reach: an Offset boxed from its packed
// Long (OffsetValue, packOffset), spring specs (SpringSpec, springSpec, SpecFactory.create, offsetSpringSpec),
// Animatable's snapTo / animateTo on the stand-in's AnimatableState (OffsetAnimatable), a drag-cancel holder
// (OffsetAnimationHolder), the pointer-input timeout (TimeoutScope, EventTimeoutException), MutatePriority
// (DispatcherType), a scrollable host (Host: scroll, scroll-to-item, progress) with the empty scroll block
// (QbTask), and Animators.animateTo. As in ComposeInternals, an animation ends on its target at once.
@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")

package unnamed

import androidx.compose.runtime.MutableState
import java.util.concurrent.CancellationException
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

data class OffsetValue(val packed: Long) {
    constructor(offset: PackedOffset) : this(offset.packed)
}

/** spring(visibilityThreshold = ...) with its default-argument mask (damping and stiffness left to their defaults). */
fun springSpec(mask: Int, visibilityThreshold: Any?): TargetSpec = SpringSpec<Any?>(visibilityThreshold = visibilityThreshold)

object SpecFactory {
    fun create(mask: Int, visibilityThreshold: Any?): TargetSpec = springSpec(mask, visibilityThreshold)
}

/** A shared spring for offsets (which one is unsure): the default spring. */
val offsetSpringSpec: TargetSpec = SpringSpec<Any?>()

typealias OffsetAnimatable = AnimatableState

suspend fun AnimatableState.snapTo(target: Any?) {
    suspendCoroutineUninterceptedOrReturn<Any?> { AnimatableState.animateTo(this, target, null, null, it, 0) }
}

suspend fun AnimatableState.animateTo(target: Any?, spec: TargetSpec) {
    suspendCoroutineUninterceptedOrReturn<Any?> { AnimatableState.animateTo(this, target, spec, null, it, 0) }
}

class OffsetAnimationHolder(val animatable: AnimatableState, val pendingTarget: MutableState<Any?>)

/** The pointer-input scope whose await a timeout ends. */
interface TimeoutScope {
    val awaitContinuation: kotlin.coroutines.Continuation<Any?>?
}

class EventTimeoutException(time: Long) : CancellationException("Timed out waiting for $time ms")


/** A scrollable's calls: scroll with a priority, jump to an item, and its animated progress. */
interface Host {
    suspend fun dispatch(priority: DispatcherType, block: suspend (Any?) -> Unit)

    suspend fun jumpTo(index: Int, offset: Int, forceRemeasure: Boolean)

    val progress: AnimatableState
}

/** The empty scroll block (stopScroll's `scroll {}`). */
class QbTask(arity: Int, kind: Int, completion: kotlin.coroutines.Continuation<*>?) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {}
}

object Animators {
    suspend fun animateTo(state: AnimatableState, target: Float, spec: TargetSpec) = state.animateTo(target, spec)
}
