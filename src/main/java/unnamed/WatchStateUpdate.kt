/*
 * Sends one watch-state change for a title to Trakt through the owner's app services, then brings
 * local state in line and shows a message. Watchlist modes edit the owner's watchlistedIds
 * directly. History modes record the watched flag in the watched repository and reload the owner's
 * list. Any exception from these steps is turned into a failure message.
 */
package unnamed

import kotlinx.coroutines.flow.update

/**
 * A Trakt watch-state change for one title. [mode]: 0 adds it to the watchlist, 1 marks it
 * unwatched, 2 marks it watched and any other value removes it from the watchlist. The outcome,
 * or the failure, is reported through the owner's message.
 */
class WatchStateUpdate(private val owner: ListsViewModel, private val mediaId: String, private val tmdbId: Int, private val mode: Int) {
    suspend fun run() {
        val app = owner.app
        try {
            when (mode) {
                0 -> {
                    // For a tmdbId of 550, the body is {traktKey: [{ids: {tmdb: 550}}]}, with one
                    // entry under the key that traktKey picks for mediaId.
                    val b = mapOf(ListsViewModel.traktKey(owner, mediaId) to listOf(mapOf("ids" to mapOf("tmdb" to tmdbId))))
                    app.traktService.addToWatchlist(b)
                    // The local set changes only after the Trakt call returns, so a thrown call
                    // leaves watchlistedIds as it was.
                    owner.uiState.update { it.copy(watchlistedIds = it.watchlistedIds + tmdbId) }
                    ListsViewModel.showMessage(owner, "Added to Watchlist")
                }

                1 -> {
                    val b = mapOf(ListsViewModel.traktKey(owner, mediaId) to listOf(mapOf("ids" to mapOf("tmdb" to tmdbId))))
                    app.traktService.removeFromHistory(b)
                    // mediaType(mediaId) picks the repository's type for the same title; reload
                    // then refreshes the list from that state.
                    app.watchedRepository.setWatched(tmdbId, ListsViewModel.mediaType(mediaId), false)
                    ListsViewModel.reload(owner, mediaId)
                    ListsViewModel.showMessage(owner, "Marked as unwatched")
                }

                2 -> {
                    val b = mapOf(ListsViewModel.traktKey(owner, mediaId) to listOf(mapOf("ids" to mapOf("tmdb" to tmdbId))))
                    app.traktService.addToHistory(b)
                    app.watchedRepository.setWatched(tmdbId, ListsViewModel.mediaType(mediaId), true)
                    ListsViewModel.reload(owner, mediaId)
                    ListsViewModel.showMessage(owner, "Marked as watched")
                }

                else -> {
                    val b = mapOf(ListsViewModel.traktKey(owner, mediaId) to listOf(mapOf("ids" to mapOf("tmdb" to tmdbId))))
                    app.traktService.removeFromWatchlist(b)
                    owner.uiState.update { it.copy(watchlistedIds = it.watchlistedIds - tmdbId) }
                    ListsViewModel.showMessage(owner, "Removed from Watchlist")
                }
            }
        } catch (e: Exception) {
            // e.message can be null, which gives "Failed: null".
            ListsViewModel.showMessage(owner, "Failed: " + e.message)
        }
    }
}
