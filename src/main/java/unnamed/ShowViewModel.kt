/*
 * Keeps the whole Trakt screen in one observable state that changes only through state.update
 * copies. Tabs load through load, refresh and loadSection, which hand a numbered variant to
 * SectionLoader. List pages, list search, likes and list creation each hand their work to a helper
 * coroutine given this view model. Whether a list is open, judged by its slug, decides what
 * refresh reloads. Like, unlike and delete each take two calls: the first stores the list as
 * pending and opens a prompt, and a second call with the same list acts on it.
 */
package unnamed

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.calnevik.companion.CalneVikApp
import com.calnevik.companion.data.model.TraktList
import com.calnevik.companion.data.model.TraktListItem
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The Trakt screen's view model: its sections (continue watching, my lists, liked lists, recent history, calendar),
 * an opened list's items page by page, list search, and creating, deleting, liking and unliking lists. One state,
 * read as state and uiState.
 */
class ShowViewModel(application: Application) : ScreenViewModel(application) {
    /**
     * The cast throws ClassCastException if the process's Application is another class.
     */
    val app = application as CalneVikApp
    val settings get() = app.settings

    /**
     * Starts on the continue-watching tab, not loading or refreshing, with no error, empty lists,
     * maps and strings, no pending prompts, and all three page counters (list items, recent
     * history, list search) at 1.
     */
    @JvmField
    val state: wj3<TraktUiState> = stateOf(
        HomeUiState(
            TraktTab.CONTINUE_WATCHING, false, false, null, emptyList<Any>(), emptyMap<Any, Any>(), emptyMap<Any, Any>(),
            emptyList<Any>(), emptyList<Any>(), emptyList<Any>(), emptyList<Any>(), emptyMap<Any, Any>(), 1, false, false,
            "", "", "", emptyList<Any>(), emptyList<Any>(), emptyMap<Any, Any>(), emptyMap<Any, Any>(), emptyList<Any>(),
            emptyList<Any>(), 1, false, false, false, null, null, false, "", emptyList<Any>(), 1, false, false, false, false,
            null, null,
        )
    )
    val uiState get() = state

    /** When each section last loaded; a section missing here loads again when shown. */
    val loadedAt = mutableMapOf<HomeSection, Long>()
    val continueWatching = ContinueWatchingLoader()

    /**
     * Construction already starts the continue-watching load, so the default tab fills without a
     * call from the UI.
     */
    init {
        load(TraktTab.CONTINUE_WATCHING)
    }

    /** Shows tab's section, loading it when it has not loaded yet; a message shown (the retry's error) goes. */
    fun load(tab: TraktTab): Job {
        state.update { it.copy(tab = tab, error = null) }
        // The loadedAt check runs inside the coroutine; a tab with an entry is not fetched again
        // until refresh removes it.
        return viewModelScope.launch { if (tab !in loadedAt) loadSection(tab) }
    }

    fun refresh() {
        val tab = state.value.tab
        state.update { it.copy(isRefreshing = true) }
        loadedAt.remove(tab)
        val list = state.value
        // A non-empty slug reloads the open list from page 1, replacing its items; otherwise the
        // tab's section loads again. clearListItems empties the slug, which sends refresh back to
        // the section path.
        if (list.selectedListSlug.isNotEmpty()) loadListPage(1, false)
        else viewModelScope.launch { loadSection(tab) }
    }

    fun retry() = refresh()

    private suspend fun loadSection(tab: TraktTab) {
        // Maps each tab to a SectionLoader variant, e.g. RECENT to 4; the when is exhaustive, so a
        // new TraktTab entry will not compile until it gets a number here. Variant 5 is used only
        // by loadWatchlist.
        val variant = when (tab) {
            TraktTab.CALENDAR -> 0
            TraktTab.CONTINUE_WATCHING -> 1
            TraktTab.LIKED_LISTS -> 2
            TraktTab.MY_LISTS -> 3
            TraktTab.RECENT -> 4
        }
        SectionLoader(variant, this)()
    }

    /** Opens a list (owner "me" for the user's own) at its first page. */
    fun openList(list: TraktList, owner: String): Job =
        openList(list.name, if (owner == "me") list.slug else list.ids.trakt?.toString() ?: list.slug, owner)

    /** Opens the list with this Trakt id or slug of owner at its first page. */
    fun openList(name: String, slug: String, owner: String): Job {
        state.update { it.copy(selectedListName = name, selectedListSlug = slug, selectedListUser = owner, listItems = emptyList<Any>(), listItemsEnriched = emptyList<Any>(), listItemTypeMap = emptyMap<Any, Any>()) }
        return loadListPage(1, false)
    }

    fun loadMoreListItems() {
        val current = state.value
        // Does nothing while a page is loading or no page remains; otherwise asks for the next
        // page, e.g. 3 after 2, and appends it.
        if (!current.listItemIsLoadingMore && current.listItemHasMore) loadListPage(current.listItemPage + 1, true)
    }

    /**
     * User and slug are read when the coroutine runs, so a list opened meanwhile is the one
     * loaded; isRefreshing clears once LoadPageCoroutine is constructed.
     */
    private fun loadListPage(page: Int, append: Boolean): Job = viewModelScope.launch {
        val current = state.value
        LoadPageCoroutine(this@ShowViewModel, current.selectedListUser, current.selectedListSlug, page, append)
        state.update { it.copy(isRefreshing = false) }
    }

    /** Loads the user's watchlist (movies and shows). */
    fun loadWatchlist(): Job = viewModelScope.launch { SectionLoader(5, this@ShowViewModel)() }

    /** Appends the next page of the recent history. */
    fun loadMoreHistory(): Job? {
        val current = state.value
        if (current.recentHistoryIsLoadingMore || !current.recentHistoryHasMore) return null
        // The flag is set before launching, so a second call made before this one finishes returns
        // null instead of fetching the same page twice.
        state.update { it.copy(recentHistoryIsLoadingMore = true) }
        return viewModelScope.launch {
            try {
                val page = current.recentHistoryPage + 1
                val response = app.traktService.fetchRecentHistory(page)
                // A missing or non-numeric X-Pagination-Page-Count header makes the fetched page
                // count as the last. Example: fetching page 2 with a header of 5 leaves more
                // pages; with no header, hasMore becomes 2 < 2, false.
                val pageCount = response.headers()["X-Pagination-Page-Count"]?.toIntOrNull() ?: page
                state.update { it.copy(recentHistory = it.recentHistory + response.body().orEmpty(), recentHistoryPage = page, recentHistoryHasMore = page < pageCount, recentHistoryIsLoadingMore = false) }
            } catch (e: Exception) {
                // Page and hasMore stay unchanged, so the same page can be asked for again; the
                // exception's message becomes the screen error.
                state.update { it.copy(recentHistoryIsLoadingMore = false, error = e.message) }
            }
        }
    }

    /** The kind of title a list entry stands for: "movie" or "tv", null for other entries. */
    suspend fun resolveItem(item: TraktListItem): String? = when {
        item.movie != null -> "movie"
        item.show != null -> "tv"
        else -> null
    }

    fun clearListItems() {
        // Also clears listHasMorePages, stored as listItemHasMore, so loadMoreListItems does
        // nothing while it stays false.
        state.update { it.copy(selectedListName = "", selectedListSlug = "", selectedListUser = "", listItems = emptyList<Any>(), listItemsEnriched = emptyList<Any>(), listItemTypeMap = emptyMap<Any, Any>(), listHasMorePages = false) }
    }

    fun reset() = clearListItems()

    fun openListSearch() {
        state.update { it.copy(listSearchActive = true) }
    }

    fun closeListSearch() {
        state.update { it.copy(listSearchActive = false, listSearchQuery = "", listSearchResults = emptyList<Any>(), listSearchPerformed = false, listSearchHasMore = false) }
    }

    fun setListSearchQuery(query: String) {
        state.update { it.copy(listSearchQuery = query) }
    }

    fun searchLists() {
        // A query that is empty or only whitespace starts nothing; otherwise the search restarts
        // at page 1, replacing results.
        if (state.value.listSearchQuery.isNotBlank()) searchPage(1, false)
    }

    fun loadMoreListSearch() {
        val current = state.value
        if (!current.listSearchIsLoadingMore && current.listSearchHasMore) searchPage(current.listSearchPage + 1, true)
    }

    private fun searchPage(page: Int, append: Boolean) = viewModelScope.launch {
        // The query is read when the coroutine runs, not when searchPage is called.
        SearchCoroutine().search(this@ShowViewModel, state.value.listSearchQuery, page, append)
    }

    /** Asks before liking list; confirmLikeList(list) with the prompt open likes it. */
    fun confirmLikeList(list: TraktList) {
        // The pending list is compared with equals: a different list, or none, only becomes
        // pending, which opens the prompt; the same list a second time launches the like. The
        // pendingLike argument writes the listToLike field.
        if (state.value.listToLike != list) {
            state.update { it.copy(pendingLike = list) }
            return
        }
        viewModelScope.launch { TraktListLikeCoroutine(this@ShowViewModel, list).likeList() }
    }

    fun cancelLikeList() {
        state.update { it.copy(pendingLike = null) }
    }

    /** Asks before unliking list; a second call with the prompt open unlikes it. */
    fun confirmUnlikeList(list: TraktList): Job? {
        if (state.value.listToUnlike != list) {
            state.update { it.copy(pendingUnlike = list) }
            return null
        }
        return viewModelScope.launch { TraktListLikeCoroutine(this@ShowViewModel, list).unlikeList() }
    }

    fun cancelUnlikeList() {
        state.update { it.copy(pendingUnlike = null) }
    }

    fun showCreateListDialog() {
        state.update { it.copy(showCreateListDialog = true) }
    }

    fun dismissCreateListDialog() {
        state.update { it.copy(showCreateListDialog = false) }
    }

    fun createList(name: String, description: String): Job = viewModelScope.launch { createSubList(this@ShowViewModel, name, description) }

    /** Asks before deleting list; a second call with the prompt open deletes it. */
    fun confirmDeleteList(list: TraktList): Job? {
        if (state.value.listToDelete != list) {
            state.update { it.copy(listToDelete = list) }
            return null
        }
        // The prompt closes before the request, so it is gone whether deletion succeeds or fails.
        state.update { it.copy(listToDelete = null) }
        return viewModelScope.launch {
            try {
                val response = app.traktService.deleteList(list.ids.trakt?.toString() ?: list.slug)
                // A non-2xx response becomes an HttpException so it reaches the same catch as
                // network errors, giving "Failed to delete list: " plus its message.
                if (!response.isSuccessful) throw retrofit2.HttpException(response)
                // Only myLists drops the list, matched by equality; the success text goes through
                // statusMessage, which the copy stores as playMessage.
                state.update { s -> s.copy(myLists = s.myLists.filterNot { it == list }, statusMessage = "Deleted \"${list.name}\"") }
            } catch (e: Exception) {
                state.update { it.copy(error = "Failed to delete list: ${e.message}") }
            }
        }
    }

    fun cancelDeleteList() {
        state.update { it.copy(listToDelete = null) }
    }

    /** Clears the message shown. */
    fun dismiss() {
        // Clears both error and statusMessage (stored as playMessage), so one dismissal removes
        // either kind of message.
        state.update { it.copy(error = null, statusMessage = null) }
    }

    /** Continue watching: the app's ContinueWatchingRepository, its cached result first, then its refresh. */
    inner class ContinueWatchingLoader {
        /**
         * Built on the first call to either method and kept for the loader's life; by lazy
         * synchronizes that first creation by default.
         */
        private val repository by lazy { ContinueWatchingRepository(app.localCacheStore, app.moshi) }

        suspend fun loadCached() = repository.loadContinueWatching()

        /**
         * The refresh passes both the Trakt and TMDB clients to refreshCache, while loadCached
         * takes neither.
         */
        suspend fun loadContinueWatching(trakt: TraktApi, tmdb: TmdbApi) = repository.refreshCache(trakt, tmdb)
    }
}

/** TraktUiState's copy under the names the Trakt files use: one field under each of its names. */
fun TraktUiState.copy(
    tab: TraktTab = this.tab,
    isLoading: Boolean = this.isLoading,
    isRefreshing: Boolean = this.isRefreshing,
    error: String? = this.error,
    watchedShows: List<Any?> = this.watchedShows,
    continueWatchingProgress: Map<*, *> = this.showProgressMap,
    continueWatchingPosters: Map<*, *> = this.continueWatchingPosters,
    myLists: List<Any?> = this.myLists,
    likedLists: List<Any?> = this.likedLists,
    listItems: List<Any?> = this.listItems,
    listItemsEnriched: List<Any?> = this.listItemsEnriched,
    listItemTypeMap: Map<*, *> = this.listItemTypeMap,
    listCurrentPage: Int = this.listItemPage,
    listHasMorePages: Boolean = this.listItemHasMore,
    isLoadingMore: Boolean = this.listItemIsLoadingMore,
    loadingItems: Boolean = isLoading,
    selectedListName: String = this.selectedListName,
    selectedListSlug: String = this.selectedListSlug,
    selectedListUser: String = this.selectedListUser,
    watchlistMovies: List<Any?> = this.watchlistMovies,
    watchlistShows: List<Any?> = this.watchlistShows,
    watchlistMovieRatings: Map<*, *> = this.watchlistMovieRatings,
    watchlistShowRatings: Map<*, *> = this.watchlistShowRatings,
    recentHistory: List<Any?> = this.recentHistory,
    calendar: List<Any?> = this.calendar,
    recentHistoryPage: Int = this.recentHistoryPage,
    recentHistoryHasMore: Boolean = this.recentHistoryHasMore,
    recentHistoryIsLoadingMore: Boolean = this.recentHistoryIsLoadingMore,
    showCreateListDialog: Boolean = this.showCreateListDialog,
    listToDelete: com.calnevik.companion.data.model.TraktList? = this.listToDelete,
    statusMessage: String? = this.playMessage,
    listSearchActive: Boolean = this.listSearchActive,
    listSearchQuery: String = this.listSearchQuery,
    listSearchResults: List<Any?> = this.listSearchResults,
    listSearchPage: Int = this.listSearchPage,
    listSearchHasMore: Boolean = this.listSearchHasMore,
    listSearchIsLoadingMore: Boolean = this.listSearchIsLoadingMore,
    isSearchingLists: Boolean = this.isSearchingLists,
    listSearchPerformed: Boolean = this.listSearchPerformed,
    pendingLike: com.calnevik.companion.data.model.TraktList? = this.listToLike,
    pendingUnlike: com.calnevik.companion.data.model.TraktList? = this.listToUnlike,
) = HomeUiState(
    tab, loadingItems, isRefreshing, error, watchedShows, continueWatchingProgress, continueWatchingPosters, myLists,
    likedLists, listItems, listItemsEnriched, listItemTypeMap, listCurrentPage, listHasMorePages, isLoadingMore,
    selectedListName, selectedListSlug, selectedListUser, watchlistMovies, watchlistShows, watchlistMovieRatings,
    watchlistShowRatings, recentHistory, calendar, recentHistoryPage, recentHistoryHasMore, recentHistoryIsLoadingMore,
    showCreateListDialog, listToDelete, statusMessage, listSearchActive, listSearchQuery, listSearchResults,
    listSearchPage, listSearchHasMore, listSearchIsLoadingMore, isSearchingLists, listSearchPerformed, pendingLike,
    pendingUnlike,
)

/** A list entry's id as the item-type map keys it: the Trakt id of its movie or show. */
val TraktListItem.itemId: Int? get() = movie?.ids?.trakt ?: show?.ids?.trakt
