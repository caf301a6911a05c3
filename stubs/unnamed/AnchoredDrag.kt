// Stands in for material3's internal AnchoredDraggableState under the tree's names: AnimationHolder is the
// state (update sets the drag target), Pulse reads its anchors and target value, SuspendBlock runs a
// BlockCallback with them.
package unnamed

import kotlin.coroutines.Continuation

open class AnimationHolder {
    var dragTarget: Any? = null
    var anchors: Any? = null
    var targetValue: Any? = null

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
