// Stand-ins for Compose foundation's scrolling names as ScrollingLogic (DragScrollController) and its node's
// bodies use them: DragScope (ScrollableState), ScrollState (ScrollScope), FlingBehavior (the fling, and the
// overscroll effect's applyToFling), Orientation, DispatcherType (MutatePriority), DragNodeState
// (NestedScrollDispatcher) and DragNode (NestedScrollNode), DraggableCallbacks (the nested scroll scope),
// DragEndHandler (performScrollForOverscroll), DragCallback / DragTask / SeekRequest / FlingAction (its scroll,
// fling, scroll-by and performFling blocks), PlayerHost (the scrollable node), Offset and Velocity helpers over
// packed floats (OffsetUtils, OffsetFactory, DeltaResult), PageScroller / PageCollector / Direction, and the
// scroll-capture names (ScrollCaptureTarget, SemanticsNodeRef, NodeActions, NodeProperties).
package unnamed

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

typealias DispatcherType = MutationPriority

typealias LongRef = Ref.LongRef

enum class Orientation { Vertical, Horizontal }

/** ScrollScope. */
fun interface ScrollState {
    fun scrollBy(pixels: Float): Float
}

/** ScrollableState. */
interface DragScope {
    suspend fun scroll(priority: DispatcherType, block: suspend ScrollState.() -> Unit)

    fun canScrollForward(): Boolean

    fun canScrollBackward(): Boolean
}

interface FlingBehavior {
    /** Flings with initialVelocity, scrolling through scope, and gives the velocity left. */
    suspend fun performFling(scope: ScrollState, initialVelocity: Float): Float

    /** The overscroll effect's fling: by default all of it goes to performFling. */
    suspend fun applyToFling(velocity: Long, performFling: suspend (Long) -> Any?) {
        performFling(velocity)
    }
}


/** NestedScrollNode: what its parent takes before and after a scroll. */
open class DragNode(@JvmField val parent: DragNode?) {
    var isAttached = true

    open fun preScroll(available: Long, source: Int): Long = 0L

    open fun postScroll(consumed: Long, available: Long, source: Int): Long = 0L
}

/** Offset over two packed floats. */
open class OffsetUtils {
    companion object {
        @JvmStatic fun getX(offset: Long): Float = sizeWidth(offset)

        @JvmStatic fun getY(offset: Long): Float = sizeHeight(offset)

        @JvmStatic fun times(factor: Float, offset: Long): Long = packSize(getX(offset) * factor, getY(offset) * factor)

        @JvmStatic fun minus(a: Long, b: Long): Long = packSize(getX(a) - getX(b), getY(a) - getY(b))

        @JvmStatic fun plus(a: Long, b: Long): Long = packSize(getX(a) + getX(b), getY(a) + getY(b))

        /** copy with its default mask: bit 1 keeps x (value becomes y), bit 2 keeps y (value becomes x). */
        @JvmStatic fun copy(offset: Long, value: Float, mask: Int): Long =
            if (mask and 1 != 0) packSize(getX(offset), value) else packSize(value, getY(offset))
    }
}

object OffsetFactory {
    @JvmStatic fun offsetOf(x: Float, y: Float): Long = packSize(x, y)
}

/** Velocity over two packed floats. */
data class DeltaResult(val packed: Long) {
    companion object {
        /** copy(x, y) with its default mask: bit 1 keeps x, bit 2 keeps y. */
        @JvmStatic fun copy(velocity: Long, x: Float, y: Float, mask: Int): Long =
            packSize(if (mask and 1 != 0) sizeWidth(velocity) else x, if (mask and 2 != 0) sizeHeight(velocity) else y)
    }
}

/** The nested scroll scope: scrolls by an offset through the nested-scroll chain. */
class DraggableCallbacks(private val controller: DragScrollController) {
    fun scrollBy(offset: Long, source: Int): Long =
        DragScrollController.performScroll(controller, controller.offsetState, offset, source)

    /** A ScrollScope on the main axis, for a fling. */
    val scrollScope = ScrollState { pixels ->
        controller.mainAxisValue(scrollBy(controller.toOffset(pixels), 2))
    }
}

/** performScrollForOverscroll: the delta scrolled through the chain from the latest source. */
class DragEndHandler(private val controller: DragScrollController, private val kind: Int) : (Long) -> Long {
    override fun invoke(delta: Long): Long = DraggableCallbacks(controller).scrollBy(delta, controller.phase)
}

/** scroll's block: the scroll scope becomes the one the drags go through while block runs. */
class DragCallback(
    private val controller: DragScrollController,
    private val block: suspend DraggableCallbacks.() -> Unit,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (ScrollState) -> Unit {
    override suspend fun invoke(scope: ScrollState) {
        controller.offsetState = scope
        controller.dragCallbacks.block()
    }
}

/** The fling: the fling behavior flings along the main axis; what it leaves is kept in remaining. */
class DragTask(
    private val controller: DragScrollController,
    private val remaining: LongRef,
    private val available: Long,
    completion: Continuation<*>?,
) : suspend (DraggableCallbacks) -> Unit {
    override suspend fun invoke(callbacks: DraggableCallbacks) {
        val velocity = controller.reverseIfNeeded(controller.mainAxisValue(available))
        val left = controller.flingBehavior.performFling(callbacks.scrollScope, velocity)
        remaining.element = controller.toOffset(controller.reverseIfNeeded(left))
    }
}

/** A user scroll by the offset: id 0 forward, id 1 backward. */
class SeekRequest(private val offset: Long, completion: Continuation<*>?, private val id: Int) : suspend (DraggableCallbacks) -> Unit {
    override suspend fun invoke(callbacks: DraggableCallbacks) {
        callbacks.scrollBy(if (id == 0) offset else OffsetUtils.times(-1f, offset), 1)
    }
}

/** performFling: flings the controller with the velocity. */
class FlingAction(private val controller: DragScrollController) : suspend (Long) -> Any? {
    override suspend fun invoke(velocity: Long): Any? = controller.fling(velocity)
}

class PlayerHost(val dragScroll: DragScrollController)

enum class Direction { BACKWARD, FORWARD }

interface PageScroller {
    suspend fun scroll(direction: Direction)
}

interface PageCollector {
    suspend fun collect(): Any?
}

/** A semantics node's configuration: its values by key; get throws for a missing key. */
class SemanticsConfig(val values: Map<Any, Any?>) {
    operator fun get(key: Any): Any? = if (values.containsKey(key)) values[key] else throw IllegalStateException("Key not present: $key")
}

class SemanticsNodeRef(val config: SemanticsConfig)

class ScrollCaptureTarget(val node: SemanticsNodeRef)

object NodeActions {
    val scrollByOffset = "ScrollByOffset"
}

object NodeProperties {
    val scrollAxis = "VerticalScrollAxisRange"
}
