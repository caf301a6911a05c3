package unnamed

import com.calnevik.companion.data.model.TraktEpisode
import com.calnevik.companion.data.model.TraktHistoryEntry
import com.calnevik.companion.data.model.TraktList
import standin.compose.Widgets

/*
 * The click handlers and slot contents that the Trakt screen's pieces (ListScreenContent, TraktItemContent) build.
 * Where a class takes a kind, its cases sit in one switch so later kinds go in place.
 */

/** kind 1: a tap on a lists-tab row opens that list (its owner read from ownerById by Trakt id) and marks it opened. */
class SelectionHandler(private val ownerById: Map<*, *>, private val onOpen: Function1, private val onOpened: Function1, private val kind: Int) : Function1 {
    override fun invoke(p1: Any?): Any? = when (kind) {
        else -> {
            val list = p1 as TraktList
            onOpened.invoke(list)
            onOpen.invoke(Pair(list, ownerById[list.ids.trakt] ?: "me"))
        }
    }
}

/** kind 10: sets the state's value (a row's pending choice). */
class StateProvider(private val state: MutableState<Any?>, private val kind: Int) : Function1 {
    override fun invoke(p1: Any?): Any? = when (kind) {
        else -> {
            state.value = p1
            Unit
        }
    }
}

/** kind 0: a tap on a list found by search opens it under its owner. */
class ListSearchCallback(private val vm: ShowViewModel, private val kind: Int) : Function1 {
    override fun invoke(p1: Any?): Any? = when (kind) {
        else -> {
            val list = p1 as TraktList
            vm.openList(list, list.user?.pathId ?: "me")
        }
    }
}

/** kind 10: the tab row's tabs, one a section; the state's tab is selected and a tap shows another. */
class TabContentLambda(private val vm: ShowViewModel, private val kind: Int, private val state: MutableState<Any?>) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as UiComposer
        when (kind) {
            else -> for (tab in TraktTab.values()) {
                val label = tab.name.lowercase().split('_').joinToString(" ") { it.replaceFirstChar(Char::uppercase) }
                val node = Widgets.button(c, "Tab", { vm.load(tab); Unit }, null, true, { Widgets.text(c, label, null); Unit })
                if ((state.value as TraktUiState).tab == tab) node.detail = "selected"
            }
        }
        return Unit
    }
}

/**
 * The selected tab's section inside the pull-to-refresh box: continue watching, the lists tabs (listsContent),
 * recent history and the calendar. openRoute opens a route (a title's details), manage a title's list sheet.
 */
class PullRefreshContent(
    private val vm: ShowViewModel, private val manage: Function1, private val listsContent: ComposableFunction3?,
    private val openRoute: Function1, private val state: MutableState<Any?>,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as UiComposer
        val ui = state.value as TraktUiState
        val openEpisode = object : ComposableFunction3 {
            override fun invoke(id: Any?, season: Any?, number: Any?): Any? = openRoute.invoke("tv_episode/$id/$season/$number")
        }
        when (ui.tab) {
            TraktTab.CONTINUE_WATCHING -> TraktScreen.continueWatching(c, vm, ui, manage)
            TraktTab.MY_LISTS, TraktTab.LIKED_LISTS -> listsContent?.invoke(scope, c, 0)
            TraktTab.RECENT -> {
                val history = ui.recentHistory.filterIsInstance<TraktHistoryEntry>()
                if (history.isEmpty()) Widgets.text(c, "No history yet.", null)
                val openMovie = object : Function1 { override fun invoke(p1: Any?): Any? = openRoute.invoke("movie_detail/$p1") }
                val play = object : Function1 {
                    override fun invoke(p1: Any?): Any? = (p1 as TraktHistoryEntry).let { if (it.movie != null) vm.playOnKodi(1, it) else vm.playEpisodeOnKodi(it) }
                }
                standin.compose.Lists.column(c, null) { s: Any? -> (s as standin.compose.LazyScope).items(history.size, null, null, TraktItemContent(history, openMovie, openEpisode, play, manage, 1)) }
                if (ui.recentHistoryHasMore) Widgets.button(c, { vm.loadMoreHistory() }, null, true) { Widgets.text(c, "More history", null) }
            }
            TraktTab.CALENDAR -> {
                val calendar = ui.calendar.filterIsInstance<com.calnevik.companion.data.model.TraktCalendarEpisode>()
                if (calendar.isEmpty()) Widgets.text(c, "No upcoming episodes.", null)
                standin.compose.Lists.column(c, null) { s: Any? -> (s as standin.compose.LazyScope).items(calendar.size, null, null, ListItemLambda(calendar, openEpisode, 1)) }
            }
        }
        return Unit
    }
}

/** kind 1: a tap on a lists-picker row hands the list on, then runs after (the picker closes). */
class ClickAction(private val onClick: Function1, private val list: TraktList, private val after: Function0, private val kind: Int) : Function0 {
    override fun invoke(): Any? = when (kind) {
        else -> {
            onClick.invoke(list)
            after.invoke()
        }
    }
}

/** kind 0: a tap on a history movie opens it by its TMDB id. */
class MovieClickAction(private val tmdbId: Int, private val kind: Int, private val onClick: Function1) : Function0 {
    override fun invoke(): Any? = when (kind) {
        else -> onClick.invoke(tmdbId)
    }
}

/** A tap on a history episode opens it: the show's TMDB id, the season and the number. */
class EpisodeClickAction(private val onClick: ComposableFunction3, private val showId: Int, private val episode: TraktEpisode) : Function0 {
    override fun invoke(): Any? = onClick.invoke(showId, episode.season, episode.number)
}

/** A lists-picker row's text: kind 0 the list's name, 1 its description (or its item count when it has none). */
class TraktListText(private val list: TraktList, private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val text = when (kind) {
            0 -> list.name
            else -> list.description?.takeIf { it.isNotBlank() } ?: "${list.itemCount} items"
        }
        Widgets.text(composer as UiComposer, text, null)
        return Unit
    }
}

/** A row's text slot: kind 1 its headline, 2 its supporting line. */
class TextContent(private val text: String, private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        when (kind) {
            else -> Widgets.text(composer as UiComposer, text, null)
        }
        return Unit
    }
}

/** A history row's trailing actions: play it on Kodi, and manage the title's lists. */
class HistoryEntryActions(private val entry: TraktHistoryEntry, private val play: Function1, private val manage: Function1) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as UiComposer
        val title = entry.movie?.title ?: entry.show?.title ?: ""
        Widgets.node(c, "Row", null) {
            Widgets.button(c, "Button", { play.invoke(entry); Unit }, null, true, TraktListActionContent(7))
            Widgets.button(c, { manage.invoke(entry) }, null, true) { Widgets.icon(c, "Lists of $title", FileActionsSection.listIcon(), null) }
        }
        return Unit
    }
}

/** A lists-picker row's trailing check: whether the list holds the title (a progress mark while that loads). */
class ListSelectionContent(private val lists: ListsViewModel, private val list: TraktList, private val selected: Boolean) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as UiComposer
        if (lists.state.value.listsContainingLoading) Widgets.node(c, "Progress", null, null)
        else Widgets.node(c, "Checkbox", null, null).detail = if (selected) "checked" else "unchecked"
        return Unit
    }
}
