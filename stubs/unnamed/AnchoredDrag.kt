// Stands in for material3's internal AnchoredDraggableState under the tree's names: AnimationHolder is the
// state (update sets the drag target; its offset, current value, last velocity, animation spec, thresholds and
// settling target), Pulse reads its anchors and target value, SuspendBlock runs a BlockCallback with them.
// AnchorPositions is DraggableAnchors (getAnchors reads them as such).
package unnamed

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import kotlin.coroutines.Continuation
import kotlin.math.abs
import kotlin.math.sign

open class AnimationHolder {
    var dragTarget: Any? = null
    var anchors: Any? = null
    /** The target value's snapshot state (read as h_2); targetValue reads and writes it. */
    @JvmField val h_2 = mutableStateOf<Any?>(null)
    var targetValue: Any?
        get() = h_2.value
        set(value) { h_2.value = value }
    var currentValue: Any? = null
    val offsetState: MutableFloatState = mutableFloatStateOf(Float.NaN)
    val lastVelocity: MutableFloatState = mutableFloatStateOf(0f)
    var animationSpec: AnimationSpec<Float> = SpringSpec(1f, 400f)
    var confirmValueChange: (Any?) -> Boolean = { true }

    /** The fling speed (px/s) past which a release goes on to the next anchor, and the distance past which it does. */
    var velocityThreshold = 125f
    var positionalThreshold: (Float) -> Float = { 56f }

    fun requireOffset(): Float {
        val offset = offsetState.floatValue
        check(!offset.isNaN()) { "The offset was read before being initialized." }
        return offset
    }

    /** The anchor a release at offset with velocity settles on, starting from the current value. */
    fun computeTarget(offset: Float, velocity: Float, currentValue: Any?): Any? {
        val anchors = getAnchors()
        val currentPosition = anchors.positionOf(currentValue)
        if (currentPosition == offset || currentPosition.isNaN()) return currentValue
        if (abs(velocity) >= abs(velocityThreshold)) return anchors.closestAnchor(offset, sign(velocity) > 0)
        val neighbor = anchors.closestAnchor(offset, offset - currentPosition > 0)
        val distance = abs(currentPosition - anchors.positionOf(neighbor))
        return if (abs(currentPosition - offset) <= abs(positionalThreshold(distance))) currentValue else neighbor
    }

    fun update(value: Any?) {
        dragTarget = value
    }
}

class Pulse(private val holder: AnimationHolder, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = holder.anchors to holder.targetValue
}

fun interface BlockCallback {
    suspend fun run(holder: AnimationHolder, anchors: Any?, target: Any?)
}

class SuspendBlock(
    private val callback: BlockCallback,
    private val holder: AnimationHolder,
    completion: Continuation<*>?,
    arity: Int,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(inputs: Any?): Any? {
        val (anchors, target) = inputs as Pair<*, *>
        callback.run(holder, anchors, target)
        return Unit
    }
}

/** DraggableAnchors: each value's position. */
class AnchorPositions(val anchorMap: Map<Any?, Float>) {
    fun positionOf(value: Any?): Float = anchorMap[value] ?: Float.NaN

    /** The anchor nearest to position, only among those on the searchUpwards side when it is not null. */
    fun closestAnchor(position: Float, searchUpwards: Boolean?): Any? =
        anchorMap.entries.filter {
            when (searchUpwards) {
                true -> it.value >= position
                false -> it.value <= position
                null -> true
            }
        }.minByOrNull { abs(it.value - position) }?.key
}

fun AnimationHolder.getAnchors(): AnchorPositions = anchors as AnchorPositions

/** animateTo(target, velocity): animates the offset to the target's anchor, then settles on the target. */
suspend fun animateAnchoredTo(state: AnimationHolder, target: Any?, velocity: Float) {
    state.targetValue = target
    state.runSpringAnimation(velocity, DragReceiver { offset, lastVelocity ->
        state.offsetState.floatValue = offset
        state.lastVelocity.floatValue = lastVelocity
    }, state.getAnchors(), target)
    if (!state.getAnchors().positionOf(target).isNaN()) state.currentValue = target
}
