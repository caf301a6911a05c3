/*
 * Runs one float animation on the AnimatedVisibility, chosen by id: 0 raises animatable to 1 in 75
 * ms, 1 raises scale to 1 in 225 ms, 2 raises offsetX to 1 in 225 ms, and any other id lowers
 * animatable to 0 in 150 ms.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class FadeAnimationLambda(
    val src: AnimatedVisibility,
    val id: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (id) {
            0 -> {
                src.animatable.animateTo(
                    1.0f,
                    tween(75, easing = Easing.linear),
                )
            }
            1 -> {
                src.scale.animateTo(
                    1.0f,
                    tween(225, easing = Easing.fast),
                )
            }
            2 -> {
                src.offsetX.animateTo(
                    1.0f,
                    tween(225, easing = Easing.linear),
                )
            }
            else -> {
                src.animatable.animateTo(
                    0.0f,
                    tween(150, easing = Easing.linear),
                )
            }
        }
    }
}
