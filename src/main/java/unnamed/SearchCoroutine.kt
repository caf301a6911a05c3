/*
 * Suspend helpers that call remote services and fold each outcome into a view model's state flow
 * with update. The Boolean watched also picks usenet over torrent in loadDownload and appending
 * over a fresh search in search, where tmdbId is stored as the page number. Each helper catches
 * its own failures and turns them into a status message, an error field, a FailedResult, null, or
 * a silent return.
 */
package unnamed

import com.calnevik.companion.data.model.Episode
import com.calnevik.companion.data.model.TbTorrent
import com.calnevik.companion.data.model.TbUsenet
import kotlinx.coroutines.flow.update

class SearchCoroutine {

    /**
     * Sends one show, season and episode, keyed by the TMDB id, to the mark or unmark call. For
     * example, season 2 episode 5 marked watched gives the message Marked S2E5 watched. On any
     * Exception only the message changes, so isWatched keeps its old value.
     */
    suspend fun markEpisode(
        repo: EpisodesViewModel,
        episode: Episode,
        tmdbId: Int,
        watched: Boolean,
    ) {
        val state = repo.state
        val app = repo.app
        try {
            val body = mapOf("shows" to listOf(mapOf(
                "ids" to mapOf("tmdb" to tmdbId),
                "seasons" to listOf(mapOf(
                    "number" to episode.seasonNumber,
                    "episodes" to listOf(mapOf("number" to episode.episodeNumber)),
                )),
            )))
            val api = app.traktService
            if (watched) api.markWatched(body) else api.markUnwatched(body)
            // Runs before the state update, so a refresh failure is reported as Failed even after
            // the mark call went through.
            app.settings.refresh("")
            state.update { it.copy(statusMessage = "Marked S${episode.seasonNumber}E${episode.episodeNumber}${if (watched) " watched" else " unwatched"}", isWatched = watched) }
        } catch (e: Exception) {
            state.update { it.copy(statusMessage = "Failed: ${e.message}") }
        }
    }

    /**
     * The first CacheEntry field is the items' hash code, or 0 when loadItems returns null; the
     * second is the stats count when watched, otherwise tmdbId.
     */
    suspend fun fetchWithDelay(resolver: LinkResolver, tmdbId: Int, watched: Boolean): CacheEntry {
        val items = resolver.loadItems()
        if (watched) {
            val stats = resolver.stats().count()
            return CacheEntry(items?.hashCode() ?: 0, stats, items)
        }
        return CacheEntry(items?.hashCode() ?: 0, tmdbId, items)
    }

    // A failure is wrapped together with the stored count (when watched) or the given id
    suspend fun resolveWatched(resolver: LinkResolver, tmdbId: Int, watched: Boolean) =
        Pair(
            try {
                val items = resolver.resolveLinks(watched)
                items
            } catch (e: Throwable) {
                FailedResult(e, if (watched) resolver.stats().count() else tmdbId)
            },
            watched,
        )
    /**
     * Any Throwable from the page load yields null.
     */
    suspend fun loadTrending(loader: ListPageLoader, tmdbId: Int, watched: Boolean): ListItem? =
        try { loader.loadTrendingPage(tmdbId, watched) } catch (_: Throwable) { null }
    suspend fun loadDownload(viewModel: DetailsViewModel, tmdbId: Int, watched: Boolean) {
        val state = viewModel.state
        if (watched) {
            // A failed fetch, or data that is not a TbUsenet, returns without touching state.
            val item = try {
                val res = viewModel.app.downloadApi.fetchUsenet(tmdbId, true)
                res.data as? TbUsenet
            } catch (_: Throwable) { null } ?: return
            state.update {
                // Only a usenet selection with the same id is refreshed, so a torrent that shares
                // the id keeps its files.
                val sel = it.selected?.let { s ->
                    if (s.isUsenet && s.id == tmdbId) {
                        s.copy(files = item.files, airlocked = item.airlocked)
                    } else s
                }
                // Every usenet entry with this id is replaced by the fetched item.
                it.copy(
                    usenet = it.usenet.map { u -> if (u.id == tmdbId) item else u },
                    selected = sel,
                )
            }
        } else {
            val item = try {
                val res = viewModel.app.downloadApi.fetchTorrent(tmdbId, true)
                res.data as? TbTorrent
            } catch (_: Throwable) { null } ?: return
            state.update {
                // Mirrors the usenet branch, so only a torrent selection with this id takes the
                // new files and airlocked value.
                val sel = it.selected?.let { s ->
                    if (!s.isUsenet && s.id == tmdbId) {
                        s.copy(files = item.files, airlocked = item.airlocked)
                    } else s
                }
                it.copy(
                    torrents = it.torrents.map { t -> if (t.id == tmdbId) item else t },
                    selected = sel,
                )
            }
        }
    }



    suspend fun search(viewModel: ShowViewModel, query: String, tmdbId: Int, watched: Boolean) {
        val state = viewModel.state
        // Watched true marks loading another page and false a fresh search, so only the matching
        // loading flag is raised.
        state.update { it.copy(listSearchIsLoadingMore = watched, isSearchingLists = !watched) }
        try {
            val res = viewModel.app.traktService.searchLists(query, tmdbId, 30)
            val lists = res.body()?.map { it.list } ?: emptyList()
            state.update {
                val headers = res.headers()
                // With the page count header, page 2 of 5 leaves more to load and page 5 does not;
                // without the header the total falls back to the page itself, so listSearchHasMore
                // is false.
                val total = headers["X-Pagination-Page-Count"]?.toIntOrNull()
                it.copy(
                    // Appending keeps the lists loaded so far
                    listSearchResults = if (watched) it.listSearchResults + lists else lists,
                    listSearchPage = tmdbId,
                    listSearchHasMore = tmdbId < (total ?: tmdbId),
                    listSearchIsLoadingMore = false,
                    isSearchingLists = false,
                    listSearchPerformed = true,
                )
            }
        } catch (e: Exception) { state.update { it.copy(error = "Search failed: ${e.message}", listSearchIsLoadingMore = false, isSearchingLists = false) } }
    }
}
