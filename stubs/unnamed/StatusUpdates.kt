// Stands in for the status-publishing names that DispatchRequestCoroutine reaches (library unknown):
// StatusController (its publisher), StatusPublisher.publishStatus and the StatusUpdate message.
package unnamed

class StatusController(val statusPublisher: StatusPublisher)

fun interface StatusPublisher {
    suspend fun publishStatus(update: StatusUpdate)
}

data class StatusUpdate(val messageId: Int, val nativeVersion: Int, val data: Any?)
