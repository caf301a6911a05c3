/*
 * Finds the Trakt lists that contain one media item and writes them into the owner's shared state
 * flow. The class is a suspend function that a caller runs inside a coroutine. It looks the item
 * up by listId, picks its Trakt id, and fetches movie or show lists. It reads the page count from
 * a response header and collects liked-list ids when a token is stored, then updates state once. A
 * missing id or any exception ends loading with empty traktLists.
 */
package unnamed

import com.calnevik.companion.CalneVikApp
import com.calnevik.companion.data.model.MediaType
import com.calnevik.companion.data.model.TraktLikedList
import com.calnevik.companion.data.model.TraktListItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

internal class TraktListLoader(
    private val listId: Int,
    private val owner: ListsViewModel,
    private val type: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val app: CalneVikApp = owner.app
        val state: MutableStateFlow<ListManagementState> = owner.state
        try {
            val traktApi: TraktApi = app.traktService
            // Any type that MediaType.from does not map to TV is treated as a movie.
            val media: String = if (MediaType.from(type) == MediaType.TV) "show" else "movie"
            val lists: List<TraktListItem> = traktApi.lookupById(listId, media)
            // Only the first result whose type matches the chosen media is used.
            val first: TraktListItem? = lists.firstOrNull { it.type == media }
            val id: Int? = if (first == null) {
                null
            } else if (media == "movie") {
                first.movie?.ids?.trakt
            } else {
                first.show?.ids?.trakt
            }
            // With no match or no trakt id, no list request is made.
            if (id == null) {
                state.update { it.copy(traktLists = emptyList(), isLoading = false) }
                return
            }
            val str: String = id.toString()
            val response = if (media == "movie") {
                traktApi.getMovieLists(str)
            } else {
                traktApi.getShowLists(str)
            }
            val header: String? = response.headers()["X-Pagination-Page-Count"]
            // A missing or non-numeric header counts as one page; a header of "3" gives pageCount
            // 3, so hasMorePages becomes true.
            val pageCount: Int = header?.toIntOrNull() ?: 1
            // Liked lists are only fetched with a stored token; any failure leaves them empty.
            val likedIds: List<Int> = runCatching {
                val token: String = app.getSettings().traktAccessToken.first()
                if (token.isBlank()) {
                    emptyList()
                } else {
                    val likedLists: List<TraktLikedList> =
                        app.traktService.getLikedLists(1, 100).body() ?: emptyList()
                    likedLists.mapNotNull { it.list.ids.trakt }
                }
            }.getOrDefault(emptyList())
            state.update {
                it.copy(
                    listsContaining = response.body() ?: emptyList(),
                    isLoading = false,
                    currentPage = 1,
                    hasMorePages = 1 < pageCount,
                    mediaId = str,
                    mediaType = media,
                    likedListIds = likedIds.toSet(),
                )
            }
        } catch (exception: Exception) {
            // Failures in the lookup or list calls land here, but liked-list failures do not,
            // because runCatching absorbs them.
            state.update { it.copy(traktLists = emptyList(), isLoading = false) }
            owner.showError("Failed to find lists: ${exception.message}")
        }
    }
}
