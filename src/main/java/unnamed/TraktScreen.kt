package unnamed

import androidx.compose.runtime.mutableStateOf
import com.calnevik.companion.data.model.TmdbList
import com.calnevik.companion.data.model.TraktHistoryEntry
import com.calnevik.companion.data.model.TraktList
import com.calnevik.companion.data.model.TraktListItem
import com.calnevik.companion.data.model.TraktWatchedShow
import standin.compose.Widgets
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * The Trakt screen: its sections as tabs (continue watching, my lists, liked lists, recent history, calendar) and
 * the watchlist; an opened list page by page; list search; the create, delete, like and unlike prompts; and, for a
 * title, the list-management sheet (watchlist, watched, the user's Trakt and TMDB lists). Also the TMDB lists screen.
 * The body under the top row is ListScreenContent's (the tab row and section, an opened list, or list search); its
 * list composables (FileActionsSection's) hand on to listsTab, openedList and listSearch here.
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
        // A lists-tab row's delete or unlike, chosen in the row (StateProvider sets it), asks through the view model.
        val pendingAction = remember(c) { unnamed.mutableStateOf<Any?>(null) }
        (pendingAction.value as TraktList?)?.let { list ->
            pendingAction.value = null
            if (state.tab == TraktTab.MY_LISTS) vm.confirmDeleteList(list) else vm.confirmUnlikeList(list)
        }
        Widgets.node(c, "Column", null) {
            Widgets.node(c, "Row", null) {
                Widgets.call(c, TopBarContent(selected, state.listSearchActive, uiState))
                Widgets.call(c, TopBarContent(selected, vm, state.listSearchActive))
                if (selected) button(c, "Close list") { vm.clearListItems() }
                else if (state.listSearchActive) button(c, "Close search") { vm.closeListSearch() }
                else {
                    Widgets.button(c, "Button", { vm.openListSearch(); Unit }, null, true, TraktListActionContent(19))
                    Widgets.button(c, "Button", { vm.showCreateListDialog(); Unit }, null, true, TraktListActionContent(20))
                    button(c, if (showWatchlist.value) "[Watchlist]" else "Watchlist") { showWatchlist.value = !showWatchlist.value; if (showWatchlist.value) vm.loadWatchlist() }
                    button(c, "Refresh") { if (showWatchlist.value) vm.loadWatchlist() else vm.refresh() }
                }
            }
            // The sections' view shows the error itself, with its retry; the opened list and the search do not.
            (state.error?.takeIf { selected || state.listSearchActive || showWatchlist.value } ?: state.playMessage)?.let { message(c, it) { vm.dismiss() } }
            listMessage?.let { message(c, it) { lists.dismissMessage() } }
            if (showWatchlist.value && !selected && !state.listSearchActive) watchlist(c, state) { managed.value = it }
            else {
                val own = if (selected && state.selectedListUser == "me") state.selectedListSlug to state.selectedListName else null
                val manage = fn1 { item -> title(item)?.let { managed.value = it.also { t -> t.play = playOf(vm, state, item); t.list = own } } }
                val openRoute = fn1 { route -> navigator?.navigate(route as String) }
                val play = fn1 { item -> vm.playOnKodi(0, item!!) }
                val listsContent = if (state.tab == TraktTab.MY_LISTS || state.tab == TraktTab.LIKED_LISTS) {
                    val mine = state.tab == TraktTab.MY_LISTS
                    val shown = (if (mine) state.myLists else state.likedLists).filterIsInstance<TraktList>()
                    val owners = shown.associate { it.ids.trakt to if (mine) "me" else it.user?.pathId ?: "me" }
                    val add = object : Function0 { override fun invoke(): Any? = if (mine) vm.showCreateListDialog() else vm.openListSearch() }
                    val open = fn1 { p -> (p as Pair<*, *>).let { (list, owner) -> vm.openList(list as TraktList, owner as String) } }
                    val opened = fn1 { list -> (list as TraktList).ids.trakt?.let { vm.app.traktLists().markOpened(it) } }
                    ListScreenContent(shown, mine, false, add, owners, open, opened, pendingAction)
                } else null
                Widgets.call(c, androidx.compose.foundation.layout.PaddingValues(0f, 0f, 0f, 0f),
                    ListScreenContent(selected, vm, openRoute, manage, play, state.listSearchActive, uiState, listsContent))
            }
            dialogs(c, vm, state)
            // The sheet's remembered values sit in a group of their own, so they keep their slots whatever shows above.
            c.startReplaceableGroup(0x5ee7)
            managed.value?.let { manageSheet(c, lists, it, navigator) { managed.value = null } }
            c.endReplaceableGroup()
        }
    }

    /** What a row's "Play on Kodi" in its item menu plays: a show's next episode, a history entry, a list's movie. */
    private fun playOf(vm: ShowViewModel, state: TraktUiState, item: Any?): (() -> Unit)? = when (item) {
        is TraktWatchedShow -> item.show.ids.slug?.let { state.showProgressMap[it] }?.nextEpisode?.let { { vm.playNext(item) } }
        is TraktHistoryEntry -> if (item.movie != null) { { vm.playOnKodi(1, item) } } else if (item.episode != null) { { vm.playEpisodeOnKodi(item) } } else null
        is TraktListItem -> item.movie?.let { { vm.playOnKodi(0, item) } }
        else -> null
    }

    private fun fn1(body: (Any?) -> Any?) = object : Function1 { override fun invoke(p1: Any?): Any? = body(p1) }

    /** The title a row stands for (a list entry, a history entry or a watched show), for its list-management sheet. */
    private fun title(item: Any?): Title? = when (item) {
        is TraktListItem -> item.movie?.let { m -> m.ids.tmdb?.let { Title("movie", it, m.title) } }
            ?: item.show?.let { s -> s.ids.tmdb?.let { Title("tv", it, s.title) } }
        is TraktHistoryEntry -> item.movie?.let { m -> m.ids.tmdb?.let { Title("movie", it, m.title) } }
            ?: item.show?.let { s -> s.ids.tmdb?.let { Title("tv", it, s.title) } }
        is TraktWatchedShow -> item.show.ids.tmdb?.let { Title("tv", it, item.show.title) }
        else -> null
    }

    private fun watchlist(c: UiComposer, state: TraktUiState, manage: (Title) -> Unit) {
        if (state.isLoading) {
            text(c, "Loading…")
            return
        }
        val items = (state.watchlistMovies + state.watchlistShows).filterIsInstance<TraktListItem>()
        if (items.isEmpty()) text(c, "Your watchlist is empty.")
        items.forEach { item ->
            titleRow(c, item, manage)
            (item.movie?.ids?.tmdb?.let { state.watchlistMovieRatings[it] } ?: item.show?.ids?.tmdb?.let { state.watchlistShowRatings[it] })
                ?.let { text(c, "Your rating: $it/10") }
        }
    }

    /** The continue-watching section: each show (a tap manages its lists), its next episode and playing that on Kodi. */
    @JvmStatic
    fun continueWatching(c: UiComposer, vm: ShowViewModel, state: TraktUiState, manage: Function1) {
        val shows = state.watchedShows.filterIsInstance<TraktWatchedShow>()
        if (shows.isEmpty()) text(c, "Nothing to continue.")
        for (show in shows) {
            val next = show.show.ids.slug?.let { state.showProgressMap[it] }?.nextEpisode
            button(c, show.show.title) { manage.invoke(show) }
            next?.let { text(c, "Next: S${it.season}E${it.number}${it.title?.let { t -> " · $t" } ?: ""}") }
            if (next != null) button(c, "Play next of ${show.show.title} on Kodi") { vm.playNext(show) }
        }
    }

    /** A lists tab: each list (a tap opens it), its item count and its delete (own) or unlike (liked); a new list or a search. */
    @JvmStatic
    fun listsTab(c: UiComposer, lists: List<*>, isOwnList: Boolean, isSearching: Boolean, onAdd: Function0, onOpen: Function1, onAct: Function1) {
        val shown = lists.filterIsInstance<TraktList>()
        if (shown.isEmpty()) {
            text(c, if (isOwnList) "You have no lists yet." else "No liked lists.")
            if (!isSearching) button(c, if (isOwnList) "Create a list" else "Find lists to like") { onAdd.invoke() }
        }
        for (list in shown) {
            button(c, list.name) { onOpen.invoke(list) }
            text(c, if (isOwnList) "${list.itemCount} items${list.privacy?.let { " · $it" } ?: ""}" else "by ${list.user?.username ?: "?"} · ${list.itemCount} items")
            button(c, if (isOwnList) "Delete ${list.name}" else "Unlike ${list.name}") { onAct.invoke(list) }
        }
    }

    /** An opened list: its name, its items page by page (a tap manages an item; movies play on Kodi). */
    @JvmStatic
    fun openedList(c: UiComposer, name: String, isOwnUser: Boolean, items: List<*>, itemTypes: Map<*, *>, isLoading: Boolean, isRefreshing: Boolean,
                   isLoadingMore: Boolean, hasMore: Boolean, loadMore: Function0, refresh: Function0, openRoute: Function1, manage: Function1, play: Function1) {
        text(c, name)
        text(c, if (isOwnUser) "Your list" else "Public list")
        button(c, if (isRefreshing) "Refreshing…" else "Refresh") { refresh.invoke() }
        if (isLoading) text(c, "Loading…")
        val entries = items.filterIsInstance<TraktListItem>()
        if (!isLoading && entries.isEmpty()) text(c, "This list is empty.")
        for (item in entries) {
            titleRow(c, item, { manage.invoke(item) }, itemTypes[item.itemId] as String?)
            item.movie?.let { m -> Widgets.call(c, ListActionComposables(m, fn1 { openRoute.invoke("movie_detail/${m.ids.tmdb}") }, item)) }
        }
        entries.forEach { item -> item.movie?.let { button(c, "Play ${it.title} on Kodi") { play.invoke(item) } } }
        if (isLoadingMore) text(c, "Loading more…")
        else if (hasMore) button(c, "Load more") { loadMore.invoke() }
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

    /** List search: the query, the results (a tap opens one, Like asks to like it) and more results. */
    @JvmStatic
    fun listSearch(c: UiComposer, query: String, results: List<*>, isSearching: Boolean, performed: Boolean, hasMore: Boolean, isLoadingMore: Boolean,
                   setQuery: Function1, search: Function0, loadMore: Function0, open: Function1, like: Function1) {
        Widgets.textField(c, query, fn1 { setQuery.invoke(it) }, null, true, TraktListActionContent(5), null, false)
        button(c, "Search") { search.invoke() }
        if (isSearching) text(c, "Searching…")
        val found = results.filterIsInstance<TraktList>()
        if (performed && found.isEmpty()) text(c, "No lists found.")
        for (list in found) {
            button(c, list.name) { open.invoke(list) }
            text(c, "by ${list.user?.username ?: "?"} · ${list.itemCount} items · ${list.likes} likes")
            button(c, "Like ${list.name}") { like.invoke(list) }
        }
        if (isLoadingMore) text(c, "Loading more…")
        else if (hasMore) button(c, "More results") { loadMore.invoke() }
    }

    private fun dialogs(c: UiComposer, vm: ShowViewModel, state: TraktUiState) {
        state.listToLike?.let { list ->
            dialog(c, "Like \"${list.name}\"?", TraktListActionContent(8), "Like", { vm.confirmLikeList(list) }, ListDialogActions(vm, 0))
        }
        state.listToUnlike?.let { list ->
            dialog(c, "Unlike \"${list.name}\"?", TraktListActionContent(16), "Unlike", { vm.confirmUnlikeList(list) }, ListDialogActions(vm, 1))
        }
        state.listToDelete?.let { list ->
            dialog(c, "Delete \"${list.name}\"?", TraktListActionContent(15), "Delete", { vm.confirmDeleteList(list) }, ListDialogActions(vm, 3))
        }
        if (state.showCreateListDialog) {
            c.startReplaceableGroup(0xd1a1)
            val name = remember(c) { mutableStateOf("") }
            val description = remember(c) { mutableStateOf("") }
            Widgets.node(c, "Dialog", null) {
                Widgets.call(c, TraktListActionContent(10))
                Widgets.textField(c, name.value, fn1 { name.value = it as String }, null, true, TraktListActionContent(13), null, false)
                Widgets.textField(c, description.value, fn1 { description.value = it as String }, null, true, TraktListActionContent(14), null, false)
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
        val picking = remember(c, title) { mutableStateOf(false) }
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
                button(c, "Trakt lists") { picking.value = true }
                // The lists picker: a row each list, checked when it holds the title; a tap adds or removes it and closes.
                if (picking.value) Widgets.node(c, "Dialog", null) {
                    text(c, "Add to or remove from a Trakt list")
                    val traktLists = state.traktLists.filterIsInstance<TraktList>()
                    val toggle = fn1 { list ->
                        list as TraktList
                        if (list.ids.trakt in state.selectedIds) lists.removeFromList(list, title.mediaType, title.tmdbId)
                        else lists.addToList(list, title.mediaType, title.tmdbId)
                    }
                    val close = object : Function0 { override fun invoke(): Any? { picking.value = false; return Unit } }
                    standin.compose.Lists.column(c, null) { scope: Any? -> (scope as standin.compose.LazyScope).items(traktLists.size, null, null, TraktItemContent(traktLists, toggle, close, listState, lists, 0)) }
                    button(c, "Cancel") { picking.value = false }
                }
            }
            if (!state.hasTraktAuth && !state.hasTmdbAuth) text(c, "Sign in to Trakt or TMDB in Connections to manage lists.")
            button(c, "Close", onClick = close)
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
                state.selectedListId?.let { id ->
                    val refresh = { vm.viewModelScope.launch { vm.refreshWorker(id, 0, 1) }; Unit }
                    button(c, "Refresh list", onClick = refresh)
                    if (state.error != null && state.canRetry) button(c, "Retry", onClick = refresh)
                }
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

    /** A confirm dialog: its title, body, confirm button and Cancel button (ListDialogActions). */
    private fun dialog(c: UiComposer, title: String, body: Any, confirm: String, onConfirm: () -> Unit, cancel: ListDialogActions) {
        Widgets.node(c, "Dialog", null) {
            text(c, title)
            Widgets.call(c, body)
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
