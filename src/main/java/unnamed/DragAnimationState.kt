/*
 * Holds Compose state for a drag animation and runs it in phases: a first step block, then the
 * running flag, then a suspension until completion finishes, then a second step block.
 */
package unnamed

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.coroutineScope

class DragAnimationState(
    var provider: OffsetUtils,
    val threshold: Float,
    val enabled: Boolean
) {
    var pendingValue: Float? = null
    var pendingVelocityChange: OffsetUtils? = null

    val dragOffset: MutableFloatState = mutableFloatStateOf(0.0f)
    val indicatorOffset: MutableFloatState = mutableFloatStateOf(0.0f)
    val animationProgress: MutableFloatState = mutableFloatStateOf(0.0f)
    val completion: CompletableDeferred<Unit> = CompletableDeferred()
    val isRunning: MutableState<Boolean> = mutableStateOf(false)
    val isSettled: MutableState<Boolean> = mutableStateOf(false)

    suspend fun runAnimation() {
        // isRunning flips only after this scope returns; if nothing completes the deferred, the
        // second block never runs, and once it is completed, later calls no longer wait.
        coroutineScope(AnimationStepBlock(this, null, 0))
        isRunning.value = true
        // Waits until the running step signals completion
        completion.await()
        coroutineScope(AnimationStepBlock(this, null, 1))
    }
}
