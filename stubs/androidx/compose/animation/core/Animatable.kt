// Stand-in for animation-core's Animatable and AnimationSpec (animation-core is not on Maven Central). Animatable is
// unnamed.AnimatableState with its typed members: as there, an animation ends on its target at once.
package androidx.compose.animation.core

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import unnamed.AnimatableState

interface AnimationSpec<T> : unnamed.TargetSpec

@Suppress("UNCHECKED_CAST")
open class Animatable<T, V>(initialValue: T) : AnimatableState(initialValue) {
    val value: T get() = currentValue() as T

    val targetValue: T get() = targetState.value as T

    suspend fun animateTo(targetValue: T, animationSpec: AnimationSpec<T>? = null, initialVelocity: T? = null): Any? =
        suspendCoroutineUninterceptedOrReturn { AnimatableState.animateTo(this, targetValue, animationSpec, initialVelocity, it, 0) }

    /** animateTo with a block run on each frame: the animation ends at once, so the block runs once, on the target. */
    suspend fun animateTo(targetValue: T, animationSpec: AnimationSpec<T>?, block: Animatable<T, V>.() -> Unit): Any? =
        animateTo(targetValue, animationSpec).also { block() }

    suspend fun snapTo(targetValue: T) {
        animateTo(targetValue)
    }
}

class AnimationVector1D
