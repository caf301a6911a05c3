/*
 * Applies drag and fling deltas along one axis to a scroll state, flipping signs when
 * reverseDirection is set. fling runs a DragTask through dispatchDrag, which wraps the block in a
 * DragCallback and hands it to scope.scroll; the task writes the unused amount back through a
 * LongRef. performScroll lets the parent node consume part of a delta first, scrolls the main-axis
 * part, offers the leftover to the parent, and returns the total consumed.
 */
package unnamed

class DragScrollController(
    var scope: DragScope,
    var flingBehavior: FlingBehavior,
    var density: Density,
    var orientation: Orientation,
    var reverseDirection: Boolean,
    var dragNodeState: DragNodeState,
) {
    var phase: Int = 1

    var offsetState: ScrollState = androidx.compose.foundation.gestures.a.a
    val dragCallbacks: DraggableCallbacks = DraggableCallbacks(this)
    val dragEndHandler: DragEndHandler = DragEndHandler(this, 28)

    suspend fun fling(available: Long): DeltaResult {
        // Starts at the full amount, so if the task never writes to it, fling reports all of
        // available as the result.
        val remaining = LongRef()
        remaining.element = available
        val task = DragTask(this, remaining, available, null)
        dispatchDrag(DispatcherType.Default, task)
        val result = remaining.element
        return DeltaResult(result)
    }

    fun reverseIfNeeded(f: Float): Float {
        return if (reverseDirection) f * -1.0f else f
    }

    fun reverseOffsetIfNeeded(l: Long): Long {
        if (reverseDirection) {
            // Multiplies both components of the packed offset by -1.
            return OffsetUtils.times(-1.0f, l)
        }
        return l
    }

    suspend fun dispatchDrag(
        priority: DispatcherType,
        block: suspend DraggableCallbacks.() -> Unit,
    ) {
        scope.scroll(priority, DragCallback(this, block, null, 28))
        return Unit
    }

    fun mainAxisValue(l: Long): Float {
        if (orientation == Orientation.Horizontal) {
            return OffsetUtils.getX(l)
        }
        return OffsetUtils.getY(l)
    }

    fun toOffset(f: Float): Long {
        // A zero delta maps straight to the zero offset on either axis.
        if (f == 0.0f) {
            return 0L
        }
        if (orientation == Orientation.Horizontal) {
            return OffsetFactory.offsetOf(f, 0.0f)
        }
        return OffsetFactory.offsetOf(0.0f, f)
    }

    companion object {
        // The parent node may consume part of the delta before and after this scroll
        fun performScroll(controller: DragScrollController, scrollState: ScrollState, delta: Long, source: Int): Long {
            // The node is read from dragNodeState; a detached node or one with no parent skips the
            // pre-scroll.
            val node = controller.dragNodeState.node as DragNode?
            val noParent: DragNode? = null
            var parent: DragNode? = null
            if (node != null && node.isAttached) {
                parent = NodeUtils.findParent(node) as DragNode?
            }
            val noConsumption = 0L
            val preConsumed = if (parent != null) parent.preScroll(delta, source) else 0L
            val afterPreScroll = OffsetUtils.minus(delta, preConsumed)

            val zero = OffsetUtils.copy(afterPreScroll, 0.0f, if (controller.orientation == Orientation.Horizontal) 1 else 2)
            val esToPass = controller.mainAxisValue(controller.reverseOffsetIfNeeded(zero))
            // scrollBy returns the float it used; it is turned back into an offset on the main
            // axis and re-reversed so it points the same way as delta.
            val consumed = controller.reverseOffsetIfNeeded(controller.toOffset(scrollState.scrollBy(esToPass)))

            // What neither the parent's pre-scroll nor this scroll used.
            val leftover = OffsetUtils.minus(afterPreScroll, consumed)

            // The node is looked up again after scrolling instead of reusing the earlier parent.
            val postNode = controller.dragNodeState.node as DragNode?
            var postParent: DragNode? = noParent
            if (postNode != null && postNode.isAttached) {
                postParent = NodeUtils.findParent(postNode) as DragNode?
            }

            val postConsumed = if (postParent != null) {
                postParent.postScroll(consumed, leftover, source)
            } else {
                noConsumption
            }

            // Example: delta 100, parent pre-consumes 20, scroll uses 50, leftover 30, parent
            // post-consumes 10: returns 80.
            return OffsetUtils.plus(OffsetUtils.plus(preConsumed, consumed), postConsumed)
        }
    }
}
