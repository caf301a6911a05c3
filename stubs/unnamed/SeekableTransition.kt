// Stand-in for animation-core's SeekableTransitionState as NavHost's predictive back drives it (VisibilityTransition-
// Lambda's id 0): the current and target states, the seek fraction, the transition and the mutator mutex; fadeIn is
// seekTo(fraction, targetState). SnapToBlock is snapTo's body under the mutex. (TransitionController holds the same
// library class as another body reads it, with the fraction under the name progress.)
package unnamed

import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import kotlin.coroutines.Continuation

class SeekableTransition(initialState: Any?) {
    private val current = mutableStateOf(initialState)
    private val target = mutableStateOf(initialState)
    val currentState: androidx.compose.runtime.State<Any?> get() = current
    val progress: androidx.compose.runtime.State<Any?> get() = target
    val fraction = mutableFloatStateOf(0f)
    var transition: Transition<*>? = null
    val mutatorMutex = MutatorLock()

    suspend fun fadeIn(fraction: Float, targetState: Any?) {
        mutatorMutex.mutate {
            target.value = targetState
            this.fraction.floatValue = fraction
        }
    }

    fun snap(targetState: Any?) {
        current.value = targetState
        target.value = targetState
        fraction.floatValue = 0f
    }
}

class SnapToBlock(
    private val section: SeekableTransition,
    private val targetState: Any?,
    private val transition: Transition<*>,
    completion: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() = section.snap(targetState)
}
