package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Handles one request at a time: the request being served is exposed through [current]
 * and the caller suspends until its continuation is resumed.
 */
class RequestGate {
    val mutex = Mutex()
    val current: MutableState<PendingRequest?> = mutableStateOf(null)

    /**
     * The mutex holds later submitters until this continuation resumes, so current never exposes
     * two requests at once.
     */
    suspend fun submit(request: GateRequest): Any? = mutex.withLock {
        try {
            suspendCancellableCoroutine<Any?> { cont ->
                current.value = PendingRequest(request, cont)
            }
        } finally {
            current.value = null
        }
    }
}
