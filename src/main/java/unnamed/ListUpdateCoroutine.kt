/*
 * Adds an item to a named list or removes it through the app's trakt service, reporting the
 * outcome as a message, and pages through the lists that contain a movie or show, appending each
 * page to the shared state.
 */
package unnamed

import kotlinx.coroutines.flow.update

suspend fun addToList(manager: ListsViewModel, listSlug: String, mediaType: String, itemId: Int) {
        try {
            // The body maps the key from listTypeKey to a one-element list whose item carries only
            // its tmdb id.
            manager.app.traktService.addItemsToList(
                listSlug,
                mapOf(manager.listTypeKey(mediaType) to listOf(mapOf("ids" to mapOf("tmdb" to itemId))))
            )
            manager.showMessage("Added to list")
        } catch (e: Exception) {
            manager.showMessage("Failed: ${e.message}")
        }
    }

suspend fun refreshListsContaining(manager: ListsViewModel, mediaType: String, itemId: String, page: Int) {
        val state = manager.state
        // The loading-more flag is set before the request and cleared after both success and
        // failure.
        state.update { it.copy(listsContainingLoadingMore = true) }
        try {
            val app = manager.app
            val response = if (mediaType == "movie") {
                app.traktService.getListsContainingMovie(itemId, page)
            } else {
                app.traktService.getListsContainingShow(itemId, page)
            }
            // A missing or non-numeric page-count header falls back to page, which makes
            // listsContainingHasMore false.
            val totalPages = response.headers()["X-Pagination-Page-Count"]?.toIntOrNull() ?: page
            // Pages are appended without deduplication, and a null list or body counts as empty.
            state.update { current ->
                current.copy(
                    listsContaining = (current.listsContaining ?: emptyList()) + (response.body() ?: emptyList()),
                    listsContainingPage = page,
                    listsContainingHasMore = page < totalPages,
                    listsContainingLoadingMore = false,
                )
            }
        } catch (e: Exception) {
            state.update { it.copy(listsContainingLoadingMore = false) }
        }
    }

suspend fun removeFromList(manager: ListsViewModel, listSlug: String, mediaType: String, itemId: Int) {
        try {
            manager.app.traktService.removeItemsFromList(
                listSlug,
                mapOf(manager.listTypeKey(mediaType) to listOf(mapOf("ids" to mapOf("tmdb" to itemId))))
            )
            manager.showMessage("Removed from list")
        } catch (e: Exception) {
            manager.showMessage("Failed: ${e.message}")
        }
    }
