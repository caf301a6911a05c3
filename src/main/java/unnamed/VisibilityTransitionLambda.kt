/*
 * Runs one of three suspending transition steps, picked by the constructor used. Id 0 drives a
 * SeekableTransition toward a back stack entry by a fraction, 1 animates a held float to a target
 * with a given spec, and 2 advances a Transition on every frame. source and target hold
 * differently typed objects for each id, and value is unused by id 2.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

class VisibilityTransitionLambda : suspend (CoroutineScope) -> Unit {
    val id: Int
    var value: Float = 0.0f
    var source: Any? = null
    val target: Any

    constructor(value: Float, section: SeekableTransition, entry: NavBackStackEntry) {
        id = 0
        this.value = value
        source = section
        target = entry
    }

    constructor(holder: AnimatableHolder, value: Float, spec: AnimationSpec<Float>) {
        id = 1
        source = holder
        this.value = value
        target = spec
    }

    constructor(transition: Transition<*>) {
        id = 2
        target = transition
    }

    override suspend fun invoke(scope: CoroutineScope) {
        when (id) {
            0 -> {
                val section = source as SeekableTransition
                val fraction = value

                // A positive fraction fades in, a negative one does nothing here and returns, and
                // only exactly 0 goes on to the snap.
                if (fraction > 0.0f) {
                    section.fadeIn(fraction, section.progress.value)
                }
                if (fraction != 0.0f) {
                    return
                }

                // Once back at the start, snap to the entry unless it is already current and targeted
                val entry = target as NavBackStackEntry
                val transition = section.transition
                if (transition == null || section.currentState.value == entry && section.progress.value == entry) {
                    return
                }
                section.mutatorMutex.mutate(SnapToBlock(section, entry, transition, null))
            }
            1 -> {
                // The holder's animatable is cast unchecked, so it must animate Float values.
                val animatable = (source as AnimatableHolder).animatable as Animatable<Float, *>
                animatable.animateTo(
                    value,
                    target as AnimationSpec<Float>,
                )
            }
            else -> {
                val transition = target as Transition<*>
                // The scale is read once here and handed to every frame's callback, and each loop
                // pass waits for the next frame.
                val durationScale = scope.coroutineContext.durationScale
                // Advance the transition on every frame while the scope is active
                while (scope.isActive) {
                    coroutineContext.monotonicFrameClock.withFrameNanos(TransitionFrameCallback(transition, durationScale))
                }
            }
        }
    }
}
