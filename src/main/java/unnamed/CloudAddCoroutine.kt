/*
 * Sends a link to the cloud through downloadApi and turns the outcome into a message on the
 * manager's state. If the add succeeds, it also drops and reloads the matching provider section.
 * isAdding is set before the request and cleared in the same update that posts the message, so a
 * failed response or a thrown exception also clears it.
 */
package unnamed

import kotlinx.coroutines.flow.update

// Variant 0 adds a magnet link to the torrent cloud, any other value adds an NZB link to usenet.
suspend fun addToCloud(manager: DetailsViewModel, link: String, variant: Int) {
    manager.state.update { state -> state.copy(isAdding = true) }
    val result = try {
        val response = if (variant == 0) {
            manager.app.downloadApi.createTorrent(link, 3, false)
        } else {
            val nzbRequest = UrlUtils.toNzbRequest(link)
            manager.app.downloadApi.createUsenetDownload(nzbRequest)
        }
        if (response.success) {
            "Added to cloud" to true
        } else {
            // The message falls back from detail to error, and then to a fixed text chosen by
            // variant.
            val detail = response.detail
                ?: response.error
                ?: if (variant == 0) "Failed to add magnet" else "Failed to add NZB"
            detail to false
        }
    } catch (e: Exception) {
        errorMessage(e) to false
    }
    manager.state.update { state -> state.copy(playMessage = result.first, isAdding = false) }
    if (result.second) {
        val provider = if (variant == 0) CloudProvider.TORRENTS else CloudProvider.USENET
        manager.lastLoaded.remove(provider)
        manager.refreshSection(provider)
    }
}
