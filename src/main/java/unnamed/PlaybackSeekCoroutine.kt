/*
 * Holds a fixed positionMs and applies it to the host's dragScroll as a scroll, a user-input drag
 * in one of two modes, or a fling. scroll builds a delta along the current orientation and runs it
 * through the fling behaviour when possible.
 */
package unnamed

class PlaybackSeekCoroutine(
    private val host: PlayerHost,
    val positionMs: Long,
) {
    private val dragScroll get() = host.dragScroll

    suspend fun scroll() {
        // Keep only the component along the scroll orientation.
        val durationPx = if (dragScroll.orientation == Orientation.Horizontal) {
            DeltaResult.copy(positionMs, 0f, 0f, 1)
        } else {
            DeltaResult.copy(positionMs, 0f, 0f, 2)
        }
        val action = FlingAction(dragScroll)
        val fling = dragScroll.flingBehavior
        // Without a fling behaviour, or when the content can't move either way, the delta is
        // applied directly.
        if (fling != null && (dragScroll.scope.canScrollForward() || dragScroll.scope.canScrollBackward())) {
            fling.applyToFling(durationPx, action)
        } else {
            action.invoke(durationPx)
        }
    }

    suspend fun seekForward() {
        dragScroll.dispatchDrag(DispatcherType.UserInput, SeekRequest(positionMs, null, 0))
    }

    /**
     * Differs from seekForward only in SeekRequest's last argument.
     */
    suspend fun seekBackward() {
        dragScroll.dispatchDrag(DispatcherType.UserInput, SeekRequest(positionMs, null, 1))
    }

    suspend fun flingTo(): Any? {
        return androidx.compose.foundation.gestures.a(dragScroll, positionMs)
    }
}
