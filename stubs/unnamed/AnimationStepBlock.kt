// Stand-in for DragAnimationState's two step bodies (library unsure): step 0 snaps the drag offset to the pending
// value, step 1 ends the run settled.
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class AnimationStepBlock(private val state: DragAnimationState, completion: Continuation<*>?, private val step: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (step == 0) {
            state.pendingValue?.let { state.dragOffset.floatValue = it }
            state.pendingValue = null
        } else {
            state.animationProgress.floatValue = 1f
            state.isRunning.value = false
            state.isSettled.value = true
        }
    }
}
