// Stand-in for Compose animation-core's Animatable, AnimationSpec and AnimationVector1D (not on Maven Central):
// the value, held in a real MutableState, ends on the target when animateTo returns; nothing runs in between.
package androidx.compose.animation.core

import androidx.compose.runtime.mutableStateOf

interface AnimationSpec<T>

class AnimationVector1D

class Animatable<T, V>(initialValue: T) {
    private val state = mutableStateOf(initialValue)

    val value: T get() = state.value

    suspend fun animateTo(targetValue: T, animationSpec: AnimationSpec<T>) {
        state.value = targetValue
    }
}
