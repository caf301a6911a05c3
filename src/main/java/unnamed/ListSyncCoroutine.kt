/*
 * Syncs list screen state with stored account tokens and remote lists. The viewModel's app
 * supplies settings, the Trakt list store and the TMDB API, and results are written into
 * viewModel.state. refreshConnections sets both connection flags before any fetch, and
 * loadTmdbLists stops early when credentials are missing.
 */
package unnamed

import com.calnevik.companion.CalneVikApp
import com.calnevik.companion.data.model.TmdbV4Lists
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

internal class ListSyncCoroutine(val viewModel: ListsViewModel) {
    suspend fun openList(listId: Int, key: String) {
        // Keys that isVirtualList accepts never reach markOpened.
        if (!ListsViewModel.isVirtualList(key)) {
            viewModel.app.traktLists().markOpened(listId)
        }
    }

    suspend fun refreshConnections() {
        val app: CalneVikApp = viewModel.app
        val traktToken = app.settings().traktAccessToken.first()
        val tmdbToken = app.settings().tmdbAccessToken.first()
        // Each flag is true only for a non-blank token, so an empty or whitespace-only token
        // counts as disconnected.
        viewModel.state.update {
            it.copy(traktConnected = traktToken.isNotBlank(), tmdbConnected = tmdbToken.isNotBlank())
        }
        // Trakt lists are fetched only when nothing has been loaded yet.
        if (traktToken.isNotBlank() &&
            app.traktLists().store.state.value.ownLists.isEmpty() &&
            app.traktLists().store.state.value.likedLists.isEmpty()
        ) {
            app.traktLists().refresh()
        }
    }

    suspend fun loadTmdbLists() {
        val app: CalneVikApp = viewModel.app
        try {
            val accessToken = app.settings().tmdbAccessToken.first()
            val accountId = app.settings().tmdbAccountId.first()
            // Both a token and an account id are required, so nothing is fetched and state is left
            // as it is when either is blank.
            if (accessToken.isBlank() || accountId.isBlank()) {
                return
            }
            // Only page 1 of the account's lists is requested, and its results replace tmdbLists
            // outright.
            val lists: TmdbV4Lists = app.tmdbApi().getAccountLists(accountId, 1)
            viewModel.state.update { it.copy(tmdbLists = lists.results) }
        } catch (e: Exception) {
            // Failures leave the current lists unchanged.
        }
    }
}
