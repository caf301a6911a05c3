// Stand-in for material3's SheetState under the names xd3, FlowCollector3 and DraggableSheetState (its anchored
// state is read as a_2, anchoredDraggableState and anchoredState), and SheetValue under the names yd3 and LoadState.
package unnamed

enum class yd3 { Hidden, Expanded, PartiallyExpanded }

typealias LoadState = yd3

typealias DraggableSheetState = FlowCollector3

open class xd3(@JvmField val a_2: AnimationHolder)

open class FlowCollector3(anchoredDraggableState: AnimationHolder) : xd3(anchoredDraggableState) {
    val anchoredDraggableState: AnimationHolder get() = a_2
    val anchoredState: AnimationHolder get() = a_2

    suspend fun hide() = animateTo(this, yd3.Hidden)

    suspend fun partialExpand() = animateTo(this, yd3.PartiallyExpanded)

    companion object {
        @JvmStatic
        suspend fun animateTo(state: FlowCollector3, target: yd3) =
            animateAnchoredTo(state.anchoredDraggableState, target, state.anchoredDraggableState.lastVelocity.floatValue)
    }
}

/** FloatState.floatValue, read as its getter. */
fun androidx.compose.runtime.FloatState.getFloatValue(): Float = floatValue
