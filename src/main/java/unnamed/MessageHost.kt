package unnamed

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/** What a message shows (a snackbar's visuals). */
interface GateRequest {
    val message: String
}

/** A message to show. */
data class MessageEvent(override val message: String) : GateRequest

/** The message being shown; dismissing it lets the one who showed it go on. */
class PendingRequest(@JvmField val request: GateRequest, private val continuation: CancellableContinuation<Any?>) {
    fun dismiss() {
        if (continuation.isActive) continuation.resume(false)
    }

    fun performAction() {
        if (continuation.isActive) continuation.resume(true)
    }
}

/** The screen's message host (a snackbar host): one message at a time. */
typealias MessageHost = RequestGate

/** submit(event) with the caller's continuation: returns once the message is dismissed. */
@Suppress("UNCHECKED_CAST")
fun RequestGate.show(event: GateRequest, continuation: Continuation<*>): Any? =
    (suspend { submit(event) } as (Continuation<*>) -> Any?)(continuation)
