package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.calnevik.companion.data.model.TmdbList
import com.calnevik.companion.data.model.TraktCalendarEpisode
import com.calnevik.companion.data.model.TraktHistoryEntry
import com.calnevik.companion.data.model.TraktList
import com.calnevik.companion.data.model.TraktListItem
import com.calnevik.companion.data.model.TraktWatchedShow
import standin.compose.Widgets

/**
 * The Trakt screen: its sections as tabs (continue watching, my lists, liked lists, recent history, calendar) and
 * the watchlist; an opened list page by page; list search; the create, delete, like and unlike prompts; and, for a
 * title, the list-management sheet (watchlist, watched, the user's Trakt and TMDB lists). Also the TMDB lists screen.
 */
object TraktScreen {
    /** A title the list-management sheet is open for; play plays it on Kodi, list is the opened own list (slug, name). */
    private data class Title(val mediaType: String, val tmdbId: Int, val name: String) {
        var play: (() -> Unit)? = null
        var list: Pair<String, String>? = null
    }

    /** The Trakt screen; publicList (slug, owner, name) opens that list first, as the trakt_public_list route does. */
    @JvmStatic
    fun TraktScreen(publicList: Triple<String, String, String>?, c: UiComposer, navigator: Navigator? = null) {
        val owner = ViewModelOwners.current(c)
        val vm = ViewModelLookup.get<ShowViewModel>(ShowViewModel::class.java, owner, ViewModelExtrasDefaults.EMPTY, c)
        val lists = ViewModelLookup.get<ListsViewModel>(ListsViewModel::class.java, owner, ViewModelExtrasDefaults.EMPTY, c)
        val uiState = StateFactory.collectState(vm.state, c)
        val state = uiState.value as TraktUiState
        val listMessage = StateFactory.collectState(lists.message, c).value as String?
        val managed = remember(c) { mutableStateOf<Title?>(null) }
        val showWatchlist = remember(c) { mutableStateOf(false) }
        remember(c) { publicList?.let { (slug, user, name) -> vm.openList(name, slug, user) } ?: Unit }
        val selected = state.selectedListSlug.isNotEmpty()
        Widgets.node(c, "Column", null) {
            Widgets.node(c, "Row", null) {
                Widgets.call(c, TopBarContent(selected, state.listSearchActive, uiState))
                Widgets.call(c, TopBarContent(selected, vm, state.listSearchActive))
                if (!selected && !state.listSearchActive) {
                    button(c, "Search lists") { vm.openListSearch() }
                    button(c, "New list") { vm.showCreateListDialog() }
                }
            }
            (state.error ?: state.playMessage)?.let { message(c, it) { vm.dismiss() } }
            listMessage?.let { message(c, it) { lists.dismissMessage() } }
            when {
                selected -> listItems(c, vm, state, navigator) { managed.value = it }
                state.listSearchActive -> search(c, vm, state)
                else -> sections(c, vm, state, showWatchlist, navigator) { managed.value = it }
            }
            dialogs(c, vm, state)
            // The sheet's remembered values sit in a group of their own, so they keep their slots whatever shows above.
            c.startReplaceableGroup(0x5ee7)
            managed.value?.let { manageSheet(c, lists, it, navigator) { managed.value = null } }
            c.endReplaceableGroup()
        }
    }

    private fun sections(c: UiComposer, vm: ShowViewModel, state: TraktUiState, showWatchlist: MutableState<Boolean>, navigator: Navigator?, manage: (Title) -> Unit) {
        Widgets.node(c, "Tabs", null) {
            for (tab in TraktTab.values()) {
                val label = tab.name.lowercase().split('_').joinToString(" ") { it.replaceFirstChar(Char::uppercase) }
                button(c, if (tab == state.tab && !showWatchlist.value) "[$label]" else label) { showWatchlist.value = false; vm.load(tab) }
            }
            button(c, if (showWatchlist.value) "[Watchlist]" else "Watchlist") { showWatchlist.value = true; vm.loadWatchlist() }
            button(c, "Refresh") { if (showWatchlist.value) vm.loadWatchlist() else vm.refresh() }
        }
        if (state.isLoading) {
            text(c, "Loading…")
            return
        }
        if (showWatchlist.value) {
            val items = (state.watchlistMovies + state.watchlistShows).filterIsInstance<TraktListItem>()
            if (items.isEmpty()) text(c, "Your watchlist is empty.")
            items.forEach { item ->
                titleRow(c, item, manage)
                (item.movie?.ids?.tmdb?.let { state.watchlistMovieRatings[it] } ?: item.show?.ids?.tmdb?.let { state.watchlistShowRatings[it] })
                    ?.let { text(c, "Your rating: $it/10") }
            }
            return
        }
        when (state.tab) {
            TraktTab.CONTINUE_WATCHING -> {
                val shows = state.watchedShows.filterIsInstance<TraktWatchedShow>()
                if (shows.isEmpty()) text(c, "Nothing to continue.")
                for (show in shows) {
                    val next = show.show.ids.slug?.let { state.showProgressMap[it] }?.nextEpisode
                    val tmdb = show.show.ids.tmdb
                    button(c, show.show.title) { if (tmdb != null) manage(Title("tv", tmdb, show.show.title).apply { if (next != null) play = { vm.playNext(show) } }) }
                    next?.let { text(c, "Next: S${it.season}E${it.number}${it.title?.let { t -> " · $t" } ?: ""}") }
                    if (next != null) button(c, "Play next of ${show.show.title} on Kodi") { vm.playNext(show) }
                }
            }
            TraktTab.MY_LISTS -> {
                val mine = state.myLists.filterIsInstance<TraktList>()
                if (mine.isEmpty()) text(c, "You have no lists yet.")
                for (list in mine) {
                    button(c, list.name) { vm.openList(list, "me") }
                    text(c, "${list.itemCount} items${list.privacy?.let { " · $it" } ?: ""}")
                    button(c, "Delete ${list.name}") { vm.confirmDeleteList(list) }
                }
            }
            TraktTab.LIKED_LISTS -> {
                val liked = state.likedLists
                if (liked.isEmpty()) text(c, "No liked lists.")
                for (list in liked) {
                    button(c, list.name) { vm.openList(list, list.user?.pathId ?: "me") }
                    text(c, "by ${list.user?.username ?: "?"} · ${list.itemCount} items")
                    button(c, "Unlike ${list.name}") { vm.confirmUnlikeList(list) }
                }
            }
            TraktTab.RECENT -> {
                val history = state.recentHistory.filterIsInstance<TraktHistoryEntry>()
                if (history.isEmpty()) text(c, "No history yet.")
                for (entry in history) {
                    val date = entry.watchedAt.take(10)
                    val movie = entry.movie
                    val show = entry.show
                    val episode = entry.episode
                    if (movie != null) {
                        button(c, movie.title) { movie.ids.tmdb?.let { manage(Title("movie", it, movie.title).apply { play = { vm.playOnKodi(1, entry) } }) } }
                        text(c, "${movie.year ?: ""} · $date")
                        button(c, "Play ${movie.title} on Kodi") { vm.playOnKodi(1, entry) }
                    } else if (show != null) {
                        button(c, show.title) { show.ids.tmdb?.let { manage(Title("tv", it, show.title).apply { if (episode != null) play = { vm.playEpisodeOnKodi(entry) } }) } }
                        text(c, "S${episode?.season}E${episode?.number}${episode?.title?.let { " · $it" } ?: ""} · $date")
                        if (episode != null) button(c, "Play S${episode.season}E${episode.number} of ${show.title} on Kodi") { vm.playEpisodeOnKodi(entry) }
                    }
                    navigator?.let { Widgets.call(c, ListActionComposables(entry, openDetails(it), openDetails(it))) }
                }
                if (state.recentHistoryHasMore) button(c, "More history") { vm.loadMoreHistory() }
            }
            TraktTab.CALENDAR -> {
                val calendar = state.calendar.filterIsInstance<TraktCalendarEpisode>()
                if (calendar.isEmpty()) text(c, "No upcoming episodes.")
                // A tap on an episode whose show has a TMDB id opens that episode's details.
                val openEpisode = b11 { id, season, number -> navigator?.navigate("tv_episode/$id/$season/$number"); Unit }
                standin.compose.Lists.column(c, null) { scope: Any? -> (scope as standin.compose.LazyScope).items(calendar.size, null, null, ListItemLambda(calendar, openEpisode, 1)) }
            }
        }
    }

    private fun listItems(c: UiComposer, vm: ShowViewModel, state: TraktUiState, navigator: Navigator?, manage: (Title) -> Unit) {
        button(c, "Close list") { vm.clearListItems() }
        if (state.isLoading) text(c, "Loading…")
        val items = state.listItemsEnriched.filterIsInstance<TraktListItem>()
        if (!state.isLoading && items.isEmpty()) text(c, "This list is empty.")
        val own = if (state.selectedListUser == "me") state.selectedListSlug to state.selectedListName else null
        for (item in items) {
            titleRow(c, item, manage, state.listItemTypeMap[item.itemId] as String?, item.movie?.let { { vm.playOnKodi(0, item) } }, own)
            val movie = item.movie
            if (movie != null && navigator != null) Widgets.call(c, ListActionComposables(movie, openDetails(navigator), item))
        }
        items.forEach { item -> item.movie?.let { button(c, "Play ${it.title} on Kodi") { vm.playOnKodi(0, item) } } }
        if (state.listItemIsLoadingMore) text(c, "Loading more…")
        else if (state.listItemHasMore) button(c, "Load more") { vm.loadMoreListItems() }
    }

    /** A movie or show entry: its title opens the item menu. */
    private fun titleRow(c: UiComposer, item: TraktListItem, manage: (Title) -> Unit, kind: String? = null, play: (() -> Unit)? = null, list: Pair<String, String>? = null) {
        val movie = item.movie
        val show = item.show
        val type = kind ?: if (movie != null) "movie" else "tv"
        val title = movie?.title ?: show?.title ?: return
        val tmdb = movie?.ids?.tmdb ?: show?.ids?.tmdb
        button(c, title) { if (tmdb != null) manage(Title(type, tmdb, title).also { it.play = play; it.list = list }) }
        text(c, "${if (type == "movie") "Movie" else "Show"}${(movie?.year ?: show?.year)?.let { " · $it" } ?: ""}")
    }

    private fun search(c: UiComposer, vm: ShowViewModel, state: TraktUiState) {
        button(c, "Close search") { vm.closeListSearch() }
        Widgets.field(c, "Search public Trakt lists", state.listSearchQuery, { q: String -> vm.setListSearchQuery(q) }, null, true)
        button(c, "Search") { vm.searchLists() }
        if (state.isSearchingLists) text(c, "Searching…")
        val results = state.listSearchResults.filterIsInstance<TraktList>()
        if (state.listSearchPerformed && results.isEmpty()) text(c, "No lists found.")
        for (list in results) {
            button(c, list.name) { vm.openList(list, list.user?.pathId ?: "me") }
            text(c, "by ${list.user?.username ?: "?"} · ${list.itemCount} items · ${list.likes} likes")
            button(c, "Like ${list.name}") { vm.confirmLikeList(list) }
        }
        if (state.listSearchHasMore) button(c, "More results") { vm.loadMoreListSearch() }
    }

    private fun dialogs(c: UiComposer, vm: ShowViewModel, state: TraktUiState) {
        state.listToLike?.let { list ->
            dialog(c, "Like \"${list.name}\"?", "Liked lists appear in your Liked Lists tab.", "Like", { vm.confirmLikeList(list) }, ListDialogActions(vm, 0))
        }
        state.listToUnlike?.let { list ->
            dialog(c, "Unlike \"${list.name}\"?", "The list will be removed from your Liked Lists.", "Unlike", { vm.confirmUnlikeList(list) }, ListDialogActions(vm, 1))
        }
        state.listToDelete?.let { list ->
            dialog(c, "Delete \"${list.name}\"?", "This will permanently delete the list and all its items. This cannot be undone.", "Delete", { vm.confirmDeleteList(list) }, ListDialogActions(vm, 3))
        }
        if (state.showCreateListDialog) {
            c.startReplaceableGroup(0xd1a1)
            val name = remember(c) { mutableStateOf("") }
            val description = remember(c) { mutableStateOf("") }
            Widgets.node(c, "Dialog", null) {
                text(c, "New Trakt List")
                Widgets.field(c, "Name", name.value, { v: String -> name.value = v }, null, true)
                Widgets.field(c, "Description (optional)", description.value, { v: String -> description.value = v }, null, true)
                button(c, "Create", name.value.isNotBlank()) { vm.createList(name.value.trim(), description.value.trim()) }
                Widgets.call(c, ListDialogActions(vm, 2))
            }
            c.endReplaceableGroup()
        }
    }

    /**
     * A title's sheet: the item menu (ListManagementContent's menu layout). Its "Add to list" shows the list-management
     * section (the other layout), whose entries open the add-to-list sheets of the user's Trakt and TMDB lists; its
     * "Lists with this title" shows the Trakt lists that hold the title, each with a way to take it out.
     */
    private fun manageSheet(c: UiComposer, lists: ListsViewModel, title: Title, navigator: Navigator?, close: () -> Unit) {
        val listState = StateFactory.collectState(lists.state, c)
        val state = listState.value as ListManagementState
        remember(c, title) { lists.refreshConnections(); lists.loadListsContaining(title.tmdbId, title.mediaType) }
        val section = remember(c, title) { StateFactory.mutableState(false) }
        val traktSheet = remember(c, title) { StateFactory.mutableState(false) }
        val tmdbSheet = remember(c, title) { StateFactory.mutableState(false) }
        val holdingShown = remember(c, title) { StateFactory.mutableState(false) }
        val dismiss = callback(close)
        Widgets.node(c, "Sheet", null) {
            // Each layout remembers its handlers in a group of its own.
            c.startReplaceableGroup(if (section.value == true) 0x5ec1 else 0x3e70)
            if (section.value != true) {
                val route = (if (title.mediaType == "movie") "movie_detail/" else "tv_detail/") + title.tmdbId
                val details = navigator?.let { callback { close(); it.navigate(route) } }
                val kind = if (title.mediaType == "movie") "Movie" else "Show"
                Widgets.call(c, y00.a, ListManagementContent(title.mediaType, title.tmdbId, lists, dismiss, details, title.play?.let(::callback), title.name, kind, listState, section, holdingShown))
            } else {
                // From an opened list of the user's own, the section's quick entry takes the title out of it or puts it back.
                Widgets.call(c, y00.a, ListManagementContent(title.tmdbId, lists, title.mediaType, dismiss, title.list?.first, null, listState, title.list?.second, traktSheet, null, tmdbSheet))
            }
            c.endReplaceableGroup()
            if (traktSheet.value == true) Widgets.call(c, y00.a, AddToListComposable(listState, lists, title.tmdbId, title.name, dismiss, traktSheet, 1))
            if (tmdbSheet.value == true) Widgets.call(c, y00.a, AddToListComposable(listState, lists, title.tmdbId, title.name, dismiss, tmdbSheet, 0))
            if (holdingShown.value == true) {
                val holding = state.listsContaining.orEmpty()
                if (state.listsContainingLoading) text(c, "Finding lists…")
                else text(c, if (holding.isEmpty()) "In no lists" else "In: " + holding.joinToString { it.name })
                if (state.listsContainingHasMore) button(c, "More lists") { lists.loadMoreListsContaining() }
                for (list in state.traktLists.filterIsInstance<TraktList>()) {
                    if (holding.any { it.ids.trakt == list.ids.trakt }) button(c, "Remove from ${list.name}") { lists.removeFromList(list, title.mediaType, title.tmdbId) }
                }
            }
            if (!state.hasTraktAuth && !state.hasTmdbAuth) text(c, "Sign in to Trakt or TMDB in Connections to manage lists.")
            button(c, "Close", onClick = close)
        }
    }

    /** Opens the details of a history entry's or a list item's movie, or of a history entry's episode. */
    private fun openDetails(navigator: Navigator) = object : Function1 {
        override fun invoke(p1: Any?): Any? {
            val entry = p1 as? TraktHistoryEntry
            val movie = entry?.movie ?: (p1 as? TraktListItem)?.movie
            val episode = entry?.episode
            val route = if (entry?.type == "episode" && episode != null) "tv_episode/${entry.show?.ids?.tmdb}/${episode.season}/${episode.number}"
            else "movie_detail/${movie?.ids?.tmdb}"
            return navigator.navigate(route)
        }
    }

    private fun callback(action: () -> Unit) = object : Function0 { override fun invoke(): Any? = action() }

    /** The TMDB lists screen: the account's lists (name and item count), one list's items, creating a list. */
    @JvmStatic
    fun TmdbListsScreen(c: UiComposer) {
        val owner = ViewModelOwners.current(c)
        val vm = ViewModelLookup.get<ListRepository>(SharedListsViewModel::class.java, owner, ViewModelExtrasDefaults.EMPTY, c)
        val state = StateFactory.collectState(vm.state, c).value as TmdbListsState
        Widgets.node(c, "Column", null) {
            text(c, if (state.selectedListName.isNotEmpty()) state.selectedListName else "TMDB Lists")
            state.error?.let { text(c, it) }
            if (state.isLoading) text(c, "Loading…")
            if (state.selectedListName.isNotEmpty()) {
                button(c, "All lists") { vm.closeList() }
                if (state.items.isEmpty() && !state.isLoading) text(c, "This list is empty.")
                for (item in state.items) {
                    text(c, "${item.title ?: item.name} · ${(item.releaseDate ?: item.firstAirDate)?.take(4) ?: ""}")
                }
                return@node
            }
            button(c, "Refresh") { vm.refresh() }
            button(c, "New TMDB list") { vm.showCreateDialog() }
            if (!state.isLoading && state.lists.isEmpty()) text(c, "No TMDB lists (sign in to TMDB in Connections).")
            // A card a list: a tap opens it, a long press asks to delete it.
            Widgets.call(c, ButtonRowContent(state.lists, ListCardAction(vm, false), ListCardAction(vm, true), state.isRefreshing, 0, 0, 0))
            state.pendingDelete?.let { list ->
                Widgets.node(c, "Dialog", null) {
                    text(c, "Delete ${list.name}?")
                    Widgets.call(c, SlotContent(21))
                    button(c, "Delete") { vm.deleteList(list) }
                    button(c, "Cancel") { vm.dismissDeleteList() }
                }
            }
            if (state.showCreateDialog) {
                val name = remember(c) { mutableStateOf("") }
                val description = remember(c) { mutableStateOf("") }
                Widgets.node(c, "Dialog", null) {
                    text(c, "New TMDB List")
                    Widgets.field(c, "List name", name.value, { v: String -> name.value = v }, null, true)
                    Widgets.field(c, "List description", description.value, { v: String -> description.value = v }, null, true)
                    button(c, "Create", name.value.isNotBlank()) { vm.createList(name.value.trim(), description.value.trim()) }
                    button(c, "Cancel") { vm.dismissCreateDialog() }
                }
            }
        }
    }

    /** A TMDB list card's tap (opens the list) or long press (asks to delete it). */
    private class ListCardAction(private val vm: ListRepository, private val longPress: Boolean) : Function1 {
        override fun invoke(p1: Any?): Any? = if (longPress) vm.confirmDeleteList(p1 as TmdbList) else vm.openList(p1 as TmdbList)
    }

    /** A confirm dialog; cancel is its Cancel button (ListDialogActions). */
    private fun dialog(c: UiComposer, title: String, body: String, confirm: String, onConfirm: () -> Unit, cancel: ListDialogActions) {
        Widgets.node(c, "Dialog", null) {
            text(c, title)
            text(c, body)
            button(c, confirm, onClick = onConfirm)
            Widgets.call(c, cancel)
        }
    }

    private fun message(c: UiComposer, text: String, dismiss: () -> Unit) {
        Widgets.node(c, "Row", null) {
            text(c, text)
            button(c, "Dismiss", onClick = dismiss)
        }
    }

    private fun text(c: UiComposer, text: String) {
        Widgets.text(c, text, null)
    }
}
