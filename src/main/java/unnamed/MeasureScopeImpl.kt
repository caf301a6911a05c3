/*
 * Serves as the scope for a pointer-input handler and as the continuation that finishes it.
 * Density conversions use the coordinator's density. One awaiting caller at a time is parked in
 * intercepted, along with the pass it asked for. Timeouts resume that parked caller with a
 * failure. Completion removes the handler from the coordinator's list and resumes the outer
 * continuation.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class MeasureScopeImpl<R>(
    val coordinator: PointerInputNode,
    val continuation: CancellableContinuation<R>,
) : Density by coordinator, Continuation<R> {
    /**
     * Holds the single waiter; each awaitLayoutDirection call replaces it.
     */
    var intercepted: CancellableContinuation<PointerEvent>? = null
    var layoutDirection: DispatcherType2 = DispatcherType2.Main

    override val context: CoroutineContext
        get() = EmptyCoroutineContext

    override fun toPx(dp: Float): Float {
        return coordinator.density * dp
    }

    override fun toDp(px: Float): Float {
        return px / coordinator.density
    }

    /**
     * Suspends until outside code resumes the stored continuation with the next event.
     */
    suspend fun awaitLayoutDirection(direction: DispatcherType2): PointerEvent = suspendCancellableCoroutine {
        this.layoutDirection = direction
        intercepted = it
    }

    /** Half of how much the minimum touch target exceeds the bounds, per axis. */
    fun centerOffset(): Long {
        val touchSize = coordinator.toSize(layoutNodeOf(coordinator).touchConfiguration.minimumTouchTargetSize())
        val bounds = coordinator.boundsSize
        // Width sits in the high 32 bits of bounds and height in the low 32 bits; a 48-wide target
        // on 40-wide bounds gives (48-40)/2 = 4, and a negative difference becomes 0.
        return packSize(
            Math.max(0.0f, sizeWidth(touchSize) - (bounds shr 32).toInt()) / 2.0f,
            Math.max(0.0f, sizeHeight(touchSize) - (bounds and 0xffffffffL).toInt()) / 2.0f,
        )
    }

    fun touchConfiguration(): TouchConfiguration {
        return layoutNodeOf(coordinator).touchConfiguration
    }

    suspend fun <T> runWithTimeout(timeMillis: Long, block: suspend MeasureScopeImpl<R>.() -> T): T {
        // A zero or negative timeout fails the waiter at once, yet the delayed job is still
        // launched.
        if (timeMillis <= 0L) {
            intercepted?.resumeWith(Result.failure(PointerTimeoutException(timeMillis)))
        }
        val job = coordinator.coroutineScope.launch {
            delay(timeMillis)
            intercepted?.resumeWith(Result.failure(PointerTimeoutException(timeMillis)))
        }
        try {
            return block(this)
        } finally {
            // Cancelling the timer stops it from failing a later waiter once the block has
            // returned.
            job.cancel(timeoutCancellation)
        }
    }

    suspend fun <T> runWithTimeoutOrNull(timeMillis: Long, block: suspend MeasureScopeImpl<R>.() -> T): T? {
        return try {
            runWithTimeout(timeMillis, block)
        } catch (e: PointerTimeoutException) {
            null
        }
    }

    override fun resumeWith(result: Result<R>) {
        // The handler list belongs to the coordinator, so it is changed only under its lock.
        synchronized(coordinator.handlers) {
            coordinator.handlers.remove(this)
        }
        continuation.resumeWith(result)
    }
}
