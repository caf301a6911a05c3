package unnamed

import kotlinx.coroutines.delay

private class TimedRetry(private val variant:Int, private val value:Long, private val target: Any) {
    suspend operator fun invoke() {
        when (variant) {
        0 -> {
            // Snaps to the packed offset, springs back to zero, then clears the pending target.
            val holder = target as OffsetAnimationHolder
            // Snapping first makes the spring start from the packed offset rather than from the
            // current position.
            holder.animatable.snapTo(OffsetValue(value))
            holder.animatable.animateTo(
                OffsetValue(0L),
                springSpec(1, OffsetValue(packOffset(0.5f, 0.5f))),
            )
            // The pending target is cleared only after the spring settles.
            holder.pendingTarget.value = null
        }
        1 -> {
            // Animates to the packed offset with the shared offset spring.
            (target as OffsetAnimatable).animateTo(OffsetValue(value), offsetSpringSpec)
        }
        else -> {
            // Waits in two steps (value - 1 ms, then 1 ms), then fails the pending continuation with a timeout.
            delay(value - 1L)
            // If no continuation is waiting when the time is up, nothing is resumed.
            delay(1L)
            (target as TimeoutScope).awaitContinuation?.resumeWith(Result.failure(EventTimeoutException(value)))
        }
        }
    }
}
