// Stands in for Compose internals under the tree's names, as CalneVikCoroutine's library bodies use them: State reads
// as calls (MutableStateRef = runtime State), CoroutineUtils (ResultKt.throwOnFailure and the context's
// MonotonicFrameClock), the InfiniteTransition frame loop (FrameTarget, FrameLambda, ScopeLambda = the duration scale,
// WaitPredicate, ContextKeys / FrameErrors = InfiniteAnimationPolicy), animation-core's Animatable (AnimatableState,
// TargetSpec, CommonUtils.tween, Animations.animate), SeekableTransitionState as NavHost drives it
// (TransitionController, TransitionTarget, PlaybackClock, SeekBlock, ProgressBlock), ComposeScrollCaptureCallback
// (ScrollCaptureHandler, IntBounds, RectConversions), ContentInViewNode (MutationHost, MutationPriority, ScrollTarget,
// ScrollRequest, ScopedBlock), SessionMutex.Session (SharedJobHolder), OnBackInstance (ProgressRequest,
// ProgressSource) and repeatOnLifecycle's block (DispatchLambda, UpdateTarget, ScopedAction).
// The runtime parts hand on to androidx.compose.runtime. animation-core, foundation and ui are not on Maven
// Central, so their parts here keep only what these bodies read and write: an animation ends on its target at once.
@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")

package unnamed

import android.graphics.Rect
import android.view.ScrollCaptureSession
import androidx.compose.runtime.FloatState
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.sync.Mutex

typealias MutableStateRef = androidx.compose.runtime.State<Any?>

/** Runs a suspend block with the caller's continuation, as compiled code calls it. */
private fun callSuspend(block: suspend () -> Any?, continuation: Continuation<*>): Any? =
    (block as (Continuation<*>) -> Any?)(continuation)

/** State.value, read as a call. */
fun <T> androidx.compose.runtime.State<T>.getValue(): T = value

/** StateFlow.value, read as a call. */
fun <T> StateFlow<T>.getValue(): T = value

/** FloatState.floatValue, read as a call. */
fun FloatState.floatValue(): Float = floatValue

object CoroutineUtils {
    @JvmStatic
    fun throwOnFailure(result: Any?) = ca1.throwOnFailure(result)

    /** The context's MonotonicFrameClock. */
    @JvmStatic
    fun frameClockOf(context: CoroutineContext): FrameClock =
        FrameClock(context[MonotonicFrameClock] ?: error("A MonotonicFrameClock is not available in this CoroutineContext."))
}

class FrameClock(@JvmField val clock: MonotonicFrameClock) {
    /** withFrameNanos(onFrame) with the caller's continuation. */
    fun awaitFrame(onFrame: Any, continuation: Continuation<*>): Any? =
        callSuspend({ clock.withFrameNanos(onFrame as (Long) -> Any?) }, continuation)
}

/** animation-core's AnimationSpec. */
interface TargetSpec

class TweenSpec<T>(
    @JvmField val durationMillis: Int,
    @JvmField val delayMillis: Int,
    @JvmField val easing: Easing = Easing.fast,
) : androidx.compose.animation.core.AnimationSpec<T>

/** animation-core's Animatable: the value, and the target it animates to. */
open class AnimatableState(initial: Any?) {
    private val value = mutableStateOf(initial)
    private val target = mutableStateOf(initial)

    val targetState: androidx.compose.runtime.State<Any?> get() = target

    fun currentValue(): Any? = value.value

    companion object {
        /** animateTo(target, spec) with its default-argument mask; the value ends on the target. */
        @JvmStatic
        fun animateTo(anim: AnimatableState, target: Any?, spec: TargetSpec?, initialVelocity: Any?, continuation: Continuation<*>, mask: Int): Any? {
            anim.target.value = target
            anim.value.value = target
            return kotlin.Unit
        }
    }
}

object Animations {
    /** animate(from, to, spec) { value, velocity -> } with its default-argument mask: the block sees the end value. */
    @JvmStatic
    fun animate(from: Float, to: Float, spec: TargetSpec?, block: Any, continuation: Continuation<*>, mask: Int): Any? {
        (block as (Float, Float) -> Unit)(to, 0f)
        return kotlin.Unit
    }
}

/** InfiniteTransition: its play time follows the frames, scaled by the duration scale. */
class FrameTarget {
    private var startNanos = Long.MIN_VALUE

    @JvmField
    var playTimeNanos = 0L

    fun onFrame(frameNanos: Long, durationScale: Float) {
        if (startNanos == Long.MIN_VALUE) startNanos = frameNanos
        playTimeNanos = if (durationScale == 0f) Long.MAX_VALUE else ((frameNanos - startNanos) / durationScale).toLong()
    }
}

/** InfiniteTransition's frame callback: reads the duration scale into the box, then advances the transition. */
class FrameLambda(
    private val toolingOverride: androidx.compose.runtime.State<Any?>?,
    private val target: FrameTarget?,
    private val scale: FloatBox,
    private val scope: CoroutineScope?,
    private val kind: Int,
) : (Long) -> Unit {
    override fun invoke(frameNanos: Long) {
        if (toolingOverride?.value != null) return
        scale.element = ScopeLambda(scope, 23)() as Float
        target?.onFrame(frameNanos, scale.element)
    }
}

/** The duration scale of the scope's context (MotionDurationScale); 1 when the context sets none. */
class ScopeLambda(private val scope: CoroutineScope?, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = 1f
}

/** `{ scale -> scale > 0f }`. */
class WaitPredicate(arity: Int, completion: Continuation<*>?) : suspend (Any?) -> Boolean {
    override suspend fun invoke(scale: Any?): Boolean = (scale as Float) > 0f
}

object ContextKeys {
    /** InfiniteAnimationPolicy's context key. */
    @JvmField
    val unsupportedElement: CoroutineContext.Key<CoroutineContext.Element> = object : CoroutineContext.Key<CoroutineContext.Element> {}
}

object FrameErrors {
    @JvmStatic
    fun unsupported(): Nothing = throw UnsupportedOperationException("InfiniteAnimationPolicy is not supported")
}

/** A navigation back stack entry, as the transition targets it. */
interface TransitionTarget

/** The transition's total duration. */
class PlaybackClock(durationNanos: Long) {
    val durationNanos: androidx.compose.runtime.State<Any?> = mutableStateOf(durationNanos)
}

/** SeekableTransitionState as NavHost drives it: the current target, the seek fraction, its clock and lock. */
class TransitionController(initial: Any?, @JvmField val clock: PlaybackClock?) {
    private val target = mutableStateOf(initial)
    val currentTarget: androidx.compose.runtime.State<Any?> get() = target
    val progress: MutableFloatState = mutableFloatStateOf(0f)
    val lock = Mutex()

    fun snapTo(newTarget: Any?) {
        target.value = newTarget
        progress.floatValue = 0f
    }
}

/** Seeks the transition to the entry (under its lock). */
class SeekBlock(
    private val clock: PlaybackClock?,
    private val controller: TransitionController,
    private val target: TransitionTarget?,
    completion: Continuation<*>?,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        controller.snapTo(target)
        return kotlin.Unit
    }
}

/** Follows the animated fraction back to 0, then settles on the entry. */
class ProgressBlock(
    private val scope: CoroutineScope?,
    private val controller: TransitionController,
    private val target: TransitionTarget?,
    private val kind: Int,
) : (Float, Float) -> Unit {
    override fun invoke(value: Float, velocity: Float) {
        if (value > 0f) controller.progress.floatValue = value else controller.snapTo(target)
    }
}

/** IntRect. */
data class IntBounds(@JvmField val left: Int, @JvmField val top: Int, @JvmField val right: Int, @JvmField val bottom: Int)

object RectConversions {
    @JvmStatic
    fun toAndroidRect(bounds: IntBounds): Rect = Rect(bounds.left, bounds.top, bounds.right, bounds.bottom)
}

/** ComposeScrollCaptureCallback: captures the requested area and gives the area it captured. */
abstract class ScrollCaptureHandler {
    abstract suspend fun capture(session: ScrollCaptureSession?, bounds: IntBounds): IntBounds

    companion object {
        @JvmStatic
        fun captureArea(handler: ScrollCaptureHandler?, session: ScrollCaptureSession?, bounds: IntBounds, continuation: Continuation<*>): Any? =
            callSuspend({ handler!!.capture(session, bounds) }, continuation)
    }
}

/** MutatePriority. */
enum class MutationPriority { Default, UserInput, PreventUserInput }

/** The bring-into-view requests waiting on an animation: resumed when it completes, cancelled when it closes. */
class RequestQueue {
    private val waiting = ArrayList<Continuation<Unit>>()
    private var completed = false

    fun add(request: Continuation<Unit>) = synchronized(this) { waiting += request }

    fun complete() = synchronized(this) { completed = true }

    fun close(cause: Throwable?) {
        val all = synchronized(this) { ArrayList(waiting).also { waiting.clear() } }
        for (request in all) {
            if (completed && cause == null) request.resumeWith(Result.success(kotlin.Unit))
            else request.resumeWith(Result.failure(cause ?: java.util.concurrent.CancellationException()))
        }
        completed = false
    }
}

/** MutatorMutex: one mutation at a time. */
class MutatorLock {
    private val mutex = Mutex()

    fun mutate(priority: MutationPriority, block: Any, continuation: Continuation<*>): Any? =
        callSuspend({ mutex.lock(); try { (block as suspend (Any?) -> Any?)(null) } finally { mutex.unlock() } }, continuation)

    suspend fun <R> mutate(block: suspend () -> R): R {
        mutex.lock()
        try { return block() } finally { mutex.unlock() }
    }
}

/** ContentInViewNode: the running bring-into-view animation and the requests waiting on it. */
class MutationHost {
    @JvmField
    val completion = RequestQueue()

    @JvmField
    var inProgress = false

    @JvmField
    var isPending = false

    @JvmField
    val mutex = MutatorLock()
}

/** The scrolled state (ScrollableState): scrollBy moves it and gives the distance consumed. */
interface ScrollTarget {
    suspend fun scrollBy(delta: Float): Float
}

/** The distance a bring-into-view request still needs. */
interface ScrollRequest {
    fun remaining(): Float
}

/**
 * Kind 0 and kind 1 blocks. Kind 1 (ContentInViewNode's animation) scrolls the target by what the request still
 * needs, under the job of the calling scope. Kind 0 holds its scope until it is cancelled.
 */
class ScopedBlock(
    private val a: Any?,
    private val b: Any?,
    private val c: Any?,
    private val d: Any?,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? {
        if (kind == 0) kotlinx.coroutines.awaitCancellation()
        val target = a as ScrollTarget?
        val request = c as ScrollRequest?
        val job = d as Job?
        if (target != null && request != null && job?.isActive != false) target.scrollBy(request.remaining())
        return kotlin.Unit
    }
}

/** The scope that kind 0 runs in. */
typealias HandlerScope = CoroutineScope

/** The state kind 0 follows. */
interface TargetState

/** SessionMutex.Session: the job of a session and its value. */
class SharedJobHolder(@JvmField val job: Job, @JvmField val value: Any?)

/** OnBackPressedCallback's enabled flag. */
class ProgressRequest(@JvmField var enabled: Boolean)

/** OnBackInstance: the channel of back progress events. */
class ProgressSource(@JvmField val channel: kotlinx.coroutines.channels.Channel<Any?>)

/** The lifecycle whose state the block runs in (repeatOnLifecycle). */
interface UpdateTarget

/** repeatOnLifecycle's block: runs the action in a new scope. */
class DispatchLambda(
    private val job: Job?,
    private val target: UpdateTarget?,
    private val scope: CoroutineScope?,
    private val action: Any?,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        kotlinx.coroutines.coroutineScope { (action as suspend (CoroutineScope) -> Any?)(this) }
}

/** Runs the action with the scope (the body that kind 16 runs under its lock). */
class ScopedAction(private val action: Any?, completion: Continuation<*>?, private val kind: Int) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = (action as suspend (CoroutineScope) -> Any?)(scope)
}
