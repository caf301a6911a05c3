/*
 * Publishes message id 3 with the envelope passed as nativeVersion and null data.
 */
package unnamed

/** Publishes a status update. */
internal suspend fun StatusController.dispatchRequest(envelope: Int) {
    statusPublisher.publishStatus(
        StatusUpdate(
            messageId = 3,
            nativeVersion = envelope,
            data = null
        )
    )
}
