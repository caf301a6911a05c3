// Stand-ins for Compose ui's and foundation's pointer-event names as the gesture bodies use them: PointerEvent and
// PointerChange (PointerInputChange), PackedOffset (Offset), IntSize, the AwaitPointerEventScope helpers
// (awaitPointerEvent, awaitFirstDown, awaitAllPointersUp, awaitEachGesture, the text-selection steps awaitNextEvent,
// handlePress and handleButtonEvent), DragInterceptState (the handwriting node's state), PressListener,
// GestureState (MouseSelectionObserver) and GestureHandler (ClicksCounter), and detectTapGestures' parts:
// SuspendLambda2 (onPress), LaunchConfig (NoPressGesture), TapGestureBlock (its body) and FlowBuilder
// (coroutineScope).
package unnamed

import androidx.compose.runtime.State
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.launch

typealias EventPass = DispatcherType2

/** Offset: x and y packed as packSize packs them. */
data class PackedOffset(val packed: Long) {
    val x: Float get() = sizeWidth(packed)
    val y: Float get() = sizeHeight(packed)

    operator fun minus(other: PackedOffset): PackedOffset = packOffset(x - other.x, y - other.y)

    fun distance(): Float = kotlin.math.sqrt(x * x + y * y)
}

fun packOffset(x: Float, y: Float): PackedOffset = PackedOffset(packSize(x, y))

/** IntSize: width in the high 32 bits, height in the low 32 bits. */
data class IntSize(@JvmField val packed: Long) {
    val width: Int get() = (packed shr 32).toInt()
    val height: Int get() = packed.toInt()
}

/** A pointer's change in one event; type is PointerType (1 touch, 2 mouse, 3 stylus, 4 eraser). */
class PointerChange(
    val id: Long,
    val uptimeMillis: Long,
    val position: PackedOffset,
    val pressed: Boolean,
    val previousPressed: Boolean,
    val type: Int = 1,
) {
    var isConsumed = false
        private set

    fun consume() {
        isConsumed = true
    }
}

fun PointerChange.isConsumed(): Boolean = isConsumed

class PointerEvent(val changes: List<PointerChange>, val buttons: Int = 0) {
    val pointers: List<PointerChange> get() = changes

    /** A mouse event (isPrecisePointer). */
    fun isButtonEvent(): Boolean = changes.all { it.type == 2 }
}

/** PointerInputScope. */
interface nm3 {
    suspend fun <R> awaitPointerEventScope(block: suspend MeasureScopeImpl<R>.() -> R): R
}

suspend fun MeasureScopeImpl<*>.awaitPointerEvent(pass: EventPass = EventPass.Main): PointerEvent = awaitLayoutDirection(pass)

suspend fun MeasureScopeImpl<*>.awaitFirstDown(requireUnconsumed: Boolean = true, pass: EventPass = EventPass.Main): PointerChange =
    awaitResult(requireUnconsumed, pass) as PointerChange

val MeasureScopeImpl<*>.size: IntSize get() = coordinator.size

val MeasureScopeImpl<*>.layoutScope: PointerInputNode get() = coordinator

val MeasureScopeImpl<*>.viewConfiguration: TouchConfiguration get() = touchConfiguration()

suspend fun MeasureScopeImpl<*>.awaitAllPointersUp() {
    if (coordinator.lastEvent?.changes?.any { it.pressed } != true) return
    do {
        val event = awaitPointerEvent(EventPass.Final)
    } while (event.changes.any { it.pressed })
}

/** The next event in which every pointer went down (awaitDown). */
suspend fun MeasureScopeImpl<*>.awaitNextEvent(): PointerEvent {
    var event: PointerEvent
    do {
        event = awaitPointerEvent()
    } while (!event.changes.all { ErrorMessages.changedToDownIgnoreConsumed(it) })
    return event
}

/** Touch selection: a press, held until its pointer is up. */
suspend fun MeasureScopeImpl<*>.handlePress(listener: PressListener, event: PointerEvent) {
    val id = event.changes[0].id
    listener.onPress()
    do {
        val next = awaitPointerEvent()
    } while (next.changes.any { it.id == id && it.pressed })
    listener.onRelease()
}

/** Mouse selection: counts the click, starts a selection and follows the drag until the button is up. */
suspend fun MeasureScopeImpl<*>.handleButtonEvent(state: GestureState, handler: GestureHandler, event: PointerEvent) {
    val down = event.changes[0]
    if (!state.onStart(down.position, handler.update(down))) return
    down.consume()
    while (true) {
        val change = awaitPointerEvent().changes.firstOrNull { it.id == down.id } ?: break
        if (!change.pressed) break
        if (state.onDrag(change.position)) change.consume()
    }
    state.onDragDone()
}

/** awaitEachGesture: runs block for each gesture while the caller is active. */
suspend fun nm3.awaitEachGesture(block: suspend MeasureScopeImpl<*>.() -> Unit) {
    val context = CoroutineScope2.of(currentCoroutineContext())
    awaitPointerEventScope<Unit> { retryPoll(context) { block() } }
}

/** CoroutineContext.isActive. */
val CoroutineScope2.isActive: Boolean get() = context[Job]?.isActive ?: true

class DragInterceptState(val interceptOutside: Boolean, val enabled: State<Boolean>)

interface PressListener {
    fun onPress()

    fun onRelease()
}

interface GestureState {
    fun onStart(position: PackedOffset, clicks: Int): Boolean

    fun onDrag(position: PackedOffset): Boolean

    fun onDragDone()
}

interface GestureHandler {
    /** Counts the down as a click (or the next of a multi-click) and gives the count. */
    fun update(down: PointerChange): Int
}

/** detectTapGestures' onPress: suspend PressGestureScope.(Offset) -> Unit. */
interface SuspendLambda2 {
    suspend fun onPress(scope: DensityDelegate, position: PackedOffset)
}

/** NoPressGesture. */
class LaunchConfig(arity: Int, id: Int, completion: Continuation<*>?) : SuspendLambda2 {
    override suspend fun onPress(scope: DensityDelegate, position: PackedOffset) {}
}

object FlowBuilder {
    suspend fun runScoped(block: suspend CoroutineScope.() -> Unit) = kotlinx.coroutines.coroutineScope(block)
}

/**
 * detectTapGestures' body (onDoubleTap and onLongPress null): for each gesture, the press scope is reset, onPress
 * runs from the down, and the up releases the press and taps; a consumed or outside up cancels the press.
 */
class TapGestureBlock(
    private val scope: nm3,
    private val onPress: SuspendLambda2,
    private val onDoubleTap: Any?,
    private val onLongPress: Any?,
    private val onTap: Any?,
    completion: Continuation<*>?,
    private val arity: Int,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(coroutines: CoroutineScope) {
        val pressScope = DensityDelegate(scope as androidx.compose.ui.unit.Density)
        scope.awaitEachGesture {
            coroutines.launch(start = CoroutineStart.UNDISPATCHED) { pressScope.resetState() }
            val down = awaitFirstDown()
            down.consume()
            if (onPress !is LaunchConfig) coroutines.launch { onPress.onPress(pressScope, down.position) }
            val up = awaitFinal(DispatcherType2.Main) as PointerChange?
            if (up == null) {
                pressScope.cancel()
            } else {
                up.consume()
                pressScope.release()
                val tap = (onTap as? standin.compose.ComposableLambdaImpl)?.lambda ?: onTap
                (tap as? (PackedOffset) -> Any?)?.invoke(up.position)
            }
        }
    }
}

/** PressGestureScopeImpl.release: the press ended in a release; a waiting tryAwaitRelease goes on. */
fun DensityDelegate.release() {
    measuring = true
    if (gate.isLocked) gate.unlock()
}

/** PressGestureScopeImpl.cancel: the press was cancelled; a waiting tryAwaitRelease goes on. */
fun DensityDelegate.cancel() {
    dirty = true
    if (gate.isLocked) gate.unlock()
}

/** The press scope's reset, run from DelayedCall. */
suspend fun DensityDelegate.perform() = resetState()
