// Stand-ins for animation-core and material3 animation names under the tree's names: Animatable and AnimationSpec
// (animation-core's, see androidx/compose/animation/core), PageLoader and AnimationScope (an Animatable of Dp or
// Float), tween, Easing (linear and FastOutSlowIn as cubic Béziers), BackEasing (material3's PredictiveBack
// easing), AnimatedVisibility (the ripple's alpha, radius and centre Animatables), spring specs (SpringSpec,
// SpringSpecs, SpringDamping), the elevation animation's names (Fraction = Dp, MotionSpec = Interaction and its
// kinds, SpecThresholds, ValueCell, AnimationUtils.animate = animateElevation), Transition with its frame callback,
// the context's duration scale and frame clock, and the animate function with its callback.
package unnamed

import androidx.compose.runtime.MonotonicFrameClock
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref

typealias Animatable<T, V> = androidx.compose.animation.core.Animatable<T, V>

typealias AnimationSpec<T> = androidx.compose.animation.core.AnimationSpec<T>

typealias PageLoader = Animatable<Any?, Any?>

typealias AnimationScope = Animatable<Float, Any?>

fun <T> tween(durationMillis: Int = 300, delayMillis: Int = 0, easing: Easing = Easing.fast): AnimationSpec<T> =
    TweenSpec(durationMillis, delayMillis, easing)

fun interface Easing {
    fun transform(fraction: Float): Float

    companion object {
        @JvmField val linear: Easing = Easing { it }

        /** FastOutSlowInEasing. */
        @JvmField val fast: Easing = CubicBezierEasing(0.4f, 0f, 0.2f, 1f)
    }
}

/** A cubic Bézier from (0, 0) to (1, 1) with control points (a, b) and (c, d). */
class CubicBezierEasing(private val a: Float, private val b: Float, private val c: Float, private val d: Float) : Easing {
    private fun bezier(p1: Float, p2: Float, t: Float): Float {
        val u = 1 - t
        return 3 * p1 * u * u * t + 3 * p2 * u * t * t + t * t * t
    }

    override fun transform(fraction: Float): Float {
        if (fraction <= 0f) return 0f
        if (fraction >= 1f) return 1f
        var low = 0f
        var high = 1f
        repeat(32) {
            val mid = (low + high) / 2
            if (bezier(a, c, mid) < fraction) low = mid else high = mid
        }
        return bezier(b, d, (low + high) / 2)
    }
}

object BackEasing : Easing by CubicBezierEasing(0.1f, 0.1f, 0f, 1f)

class AnimatedVisibility(
    val animatable: Animatable<Float, Any?>,
    val scale: Animatable<Float, Any?>,
    val offsetX: Animatable<Float, Any?>,
)

class SpringSpec<T> @JvmOverloads constructor(
    @JvmField val dampingRatio: Float = 1f,
    @JvmField val stiffness: Float = 1500f,
    val visibilityThreshold: Any? = null,
) : AnimationSpec<T>

object SpringSpecs {
    /** Spring.StiffnessMediumLow. */
    const val STIFFNESS = 400f
}

object SpringDamping {
    /** Spring.DampingRatioNoBouncy. */
    const val DEFAULT = 1f
}

/** Dp, boxed. */
data class Fraction(val value: Float) {
    companion object {
        fun matches(a: Float, b: Float): Boolean = a == b
    }
}

interface MotionSpec

/** PressInteraction.Press at a position. */
class ZeroSpec(val position: Long) : MotionSpec

/** HoverInteraction.Enter. */
class EaseSpec : MotionSpec

/** FocusInteraction.Focus. */
class LinearSpec : MotionSpec

/** DragInteraction.Start. */
class ElasticSpec : MotionSpec

/** The elevations of the interactions that read them. */
class SpecThresholds(val easeLevel: Float, val elasticLevel: Float)

class ValueCell<T>(var value: T)

object AnimationUtils {
    /** animateElevation: to the target with the spec of the interaction that starts (or else ends); a snap when neither. */
    suspend fun animate(anim: PageLoader, target: Float, from: MotionSpec?, to: MotionSpec?) {
        val spec: AnimationSpec<Any?>? = when {
            to is ElasticSpec -> tween(350, easing = CubicBezierEasing(0.4f, 0f, 0.6f, 1f))
            to != null -> tween(120, easing = Easing.fast)
            from != null -> tween(150, easing = CubicBezierEasing(0.4f, 0f, 0.6f, 1f))
            else -> null
        }
        if (spec != null) anim.animateTo(Fraction(target), spec) else anim.snapTo(Fraction(target))
    }
}

/** animation-core's Transition: its play time follows the frames, scaled by the duration scale. */
class Transition<S>(initialState: S) {
    var currentState: S = initialState
    private var startNanos = Long.MIN_VALUE
    var playTimeNanos = 0L
        private set

    fun onFrame(frameTimeNanos: Long, durationScale: Float) {
        if (startNanos == Long.MIN_VALUE) startNanos = frameTimeNanos
        playTimeNanos = if (durationScale == 0f) Long.MAX_VALUE else ((frameTimeNanos - startNanos) / durationScale).toLong()
    }
}

class TransitionFrameCallback(private val transition: Transition<*>, private val durationScale: Float) : (Long) -> Unit {
    override fun invoke(frameTimeNanos: Long) = transition.onFrame(frameTimeNanos, durationScale)
}

/** MotionDurationScale: how much slower than normal animations run. */
class MotionDurationScale(val scaleFactor: Float) : AbstractCoroutineContextElement(MotionDurationScale) {
    companion object Key : CoroutineContext.Key<MotionDurationScale>
}

val CoroutineContext.durationScale: Float get() = this[MotionDurationScale]?.scaleFactor ?: 1f

val CoroutineContext.monotonicFrameClock: MonotonicFrameClock
    get() = this[MonotonicFrameClock] ?: error("A MonotonicFrameClock is not available in this CoroutineContext.")

class AnimatableHolder(@JvmField val animatable: Any)

/** animate(initialValue, targetValue, initialVelocity, animationSpec, block), handed on to Animations.animate. */
suspend fun animate(initialValue: Float, targetValue: Float, initialVelocity: Float, animationSpec: AnimationSpec<Float>?, block: (Float, Float) -> Unit) {
    suspendCoroutineUninterceptedOrReturn<Any?> { Animations.animate(initialValue, targetValue, animationSpec, block, it, 0) }
}

/** The anchored drag's animation callback: drags to each value and remembers it. */
class AnimationCallback(private val scope: DragReceiver, private val kind: Int, private val previous: Ref.FloatRef) : (Float, Float) -> Unit {
    override fun invoke(value: Float, velocity: Float) {
        scope.dragTo(value, velocity)
        previous.element = value
    }
}

/** AnchoredDragScope. */
fun interface DragReceiver {
    fun dragTo(newOffset: Float, lastKnownVelocity: Float)
}
