package unnamed

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.calnevik.companion.CalneVikApp
import com.calnevik.companion.data.model.TmdbList
import com.calnevik.companion.data.model.TraktList
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * List management for one title: which Trakt lists hold it, adding it to or removing it from a Trakt or TMDB
 * list, the watchlist, and marking it watched. The outcome of each change is the message. One state, read as
 * state and uiState.
 */
class ListsViewModel(application: Application) : ScreenViewModel(application) {
    val app = application as CalneVikApp

    @JvmField
    val state = MutableStateFlow(
        ListManagementState(false, false, emptySet<Int>(), emptyList<Any>(), emptyList<Any>(), null, null, false, 1, false,
            false, null, null, emptySet<Int>(), emptySet<Int>(), emptyMap<Int, Float>())
    )
    val uiState get() = state

    /** What the last change did, or why it failed; null when nothing is to be shown. */
    val message = MutableStateFlow<String?>(null)

    init {
        // The session's watched state follows into this state for as long as the view model lives.
        viewModelScope.launch { ListLoaderJob(0, this@ListsViewModel).run() }
    }

    /** Reads the accounts signed in, the user's Trakt and TMDB lists and the watched state. */
    fun refreshConnections(): Job = viewModelScope.launch {
        val sync = ListSyncCoroutine(this@ListsViewModel)
        runCatching { sync.refreshConnections() }
        if (state.value.hasTraktAuth) {
            ListLoaderJob(1, this@ListsViewModel).run()
        }
        sync.loadTmdbLists()
        reloadWatched()
    }

    /** Loads the Trakt lists that hold the title (mediaType "movie" or "tv"). */
    fun loadListsContaining(tmdbId: Int, mediaType: String): Job {
        state.update { it.copy(isLoading = true, listsContaining = null, listsContainingForTmdbId = tmdbId) }
        return viewModelScope.launch { TraktListLoader(tmdbId, this@ListsViewModel, mediaType)(this) }
    }

    fun loadMoreListsContaining(): Job? {
        val current = state.value
        val traktId = current.listsContainingTraktId ?: return null
        if (!current.listsContainingHasMore || current.listsContainingLoadingMore) return null
        return viewModelScope.launch { refreshListsContaining(this@ListsViewModel, current.listsContainingTraktType ?: "movie", traktId, current.listsContainingPage + 1) }
    }

    fun addToList(list: TraktList, mediaType: String, tmdbId: Int): Job = viewModelScope.launch {
        addToList(this@ListsViewModel, list.ids.trakt?.toString() ?: list.slug, mediaType, tmdbId)
        loadListsContaining(tmdbId, mediaType)
    }

    fun removeFromList(list: TraktList, mediaType: String, tmdbId: Int): Job = viewModelScope.launch {
        removeFromList(this@ListsViewModel, list.ids.trakt?.toString() ?: list.slug, mediaType, tmdbId)
        loadListsContaining(tmdbId, mediaType)
    }

    /** Takes the title out of the Trakt list listId (its Trakt id or slug) when the list holds it, else puts it in. */
    fun toggleInList(listId: String, mediaType: String, tmdbId: Int): Job = viewModelScope.launch {
        val held = state.value.listsContaining.orEmpty().any { it.ids.trakt?.toString() == listId || it.slug == listId }
        if (held) removeFromList(this@ListsViewModel, listId, mediaType, tmdbId) else addToList(this@ListsViewModel, listId, mediaType, tmdbId)
        loadListsContaining(tmdbId, mediaType)
    }

    /** Adds the title to one of the account's TMDB lists. */
    fun addToTmdbList(list: TmdbList, mediaType: String, tmdbId: Int): Job = addToTmdbList(list.id, mediaType, tmdbId)

    /** Adds the title to the account's TMDB list with this id. */
    fun addToTmdbList(listId: Int, mediaType: String, tmdbId: Int): Job = viewModelScope.launch {
        val name = state.value.tmdbLists.filterIsInstance<TmdbList>().firstOrNull { it.id == listId }?.name ?: "list"
        try {
            app.tmdbApi().addListItems(listId, mapOf("items" to listOf(mapOf("media_type" to mediaType, "media_id" to tmdbId))))
            showMessage("Added to $name")
        } catch (e: Exception) {
            showMessage("Failed: ${e.message}")
        }
    }

    /** mode: 0 adds to the watchlist, 1 marks unwatched, 2 marks watched, other values remove from the watchlist. */
    fun updateWatchState(mediaType: String, tmdbId: Int, mode: Int): Job =
        viewModelScope.launch { WatchStateUpdate(this@ListsViewModel, mediaType, tmdbId, mode).run() }

    /** The key a Trakt request body files a title under: "shows" for TV, else "movies". */
    fun listTypeKey(mediaType: String): String = if (mediaType == "tv" || mediaType == "show") "shows" else "movies"

    fun showMessage(text: String) {
        message.value = text
    }

    fun showError(text: String) = showMessage(text)

    fun dismissMessage() {
        message.value = null
    }

    private fun reloadWatched() {
        val watched = app.watchedRepository.state.value
        state.update { it.copy(watchedMovieIds = watched.movieIds, watchedShowProgress = watched.showProgress) }
    }

    companion object {
        /** The watchlist, shown among the lists, is no Trakt list of its own. */
        @JvmStatic
        fun isVirtualList(key: String) = key == "watchlist"

        @JvmStatic
        fun traktKey(owner: ListsViewModel, mediaType: String) = owner.listTypeKey(mediaType)

        @JvmStatic
        fun showMessage(owner: ListsViewModel, text: String) = owner.showMessage(text)

        /** Whether mediaType is a movie, as the watched state takes it. */
        @JvmStatic
        fun mediaType(mediaType: String): Boolean = mediaType != "tv" && mediaType != "show"

        /** Reads the watched state again after a history change. */
        @JvmStatic
        fun reload(owner: ListsViewModel, mediaType: String) = owner.reloadWatched()
    }
}

/** ListManagementState's copy under the names the list files use: one field under each of its names. */
fun ListManagementState.copy(
    hasTraktAuth: Boolean = this.hasTraktAuth,
    hasTmdbAuth: Boolean = this.hasTmdbAuth,
    traktConnected: Boolean = hasTraktAuth,
    tmdbConnected: Boolean = hasTmdbAuth,
    watchlistedIds: Set<Any?> = this.watchlistedIds,
    traktLists: List<Any?> = this.traktLists,
    tmdbLists: List<Any?> = this.tmdbLists,
    listsContainingForTmdbId: Int? = this.listsContainingForTmdbId,
    listsContaining: List<Any?>? = this.listsContaining,
    isLoading: Boolean = this.listsContainingLoading,
    currentPage: Int = this.listsContainingPage,
    listsContainingPage: Int = currentPage,
    hasMorePages: Boolean = this.listsContainingHasMore,
    listsContainingHasMore: Boolean = hasMorePages,
    listsContainingLoadingMore: Boolean = this.listsContainingLoadingMore,
    mediaId: String? = this.listsContainingTraktId,
    mediaType: String? = this.listsContainingTraktType,
    likedListIds: Set<Any?> = this.likedListIds,
    watchedMovieIds: Set<Any?> = this.watchedMovieIds,
    watchedShowProgress: Map<*, *> = this.watchedShowProgress,
) = ListManagementState(traktConnected, tmdbConnected, watchlistedIds, traktLists, tmdbLists, listsContainingForTmdbId,
    listsContaining, isLoading, listsContainingPage, listsContainingHasMore, listsContainingLoadingMore, mediaId, mediaType, likedListIds,
    watchedMovieIds, watchedShowProgress)
