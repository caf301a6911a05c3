package unnamed

import kotlin.jvm.internal.Ref

suspend inline fun AnimationHolder.runSpringAnimation(velocity: Float, scope: DragReceiver, anchors: AnchorPositions, target: Any?) {
    val targetOffset = anchors.positionOf(target)
    // NaN means target has no anchor position, so nothing animates.
    if (targetOffset.isNaN()) return
    // Start from zero when the current offset is not yet known
    val start = if (offsetState.floatValue.isNaN()) 0.0f else offsetState.floatValue
    // Seeded with start, previous lets the callback track the last offset.
    val previous = Ref.FloatRef()
    previous.element = start
    animate(start, targetOffset, velocity, animationSpec, AnimationCallback(scope, 0, previous))
}
