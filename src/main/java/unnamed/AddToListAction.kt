package unnamed

import com.calnevik.companion.data.model.TmdbList
import com.calnevik.companion.data.model.TraktList
import standin.compose.LazyScope
import standin.compose.Widgets

/**
 * The add-to-list sheet's rows (the content of its lazy column): kind 1 the account's TMDB lists (name and item
 * count), kind 0 the user's Trakt lists. Choosing one adds the title to it, hides the sheet (sheetShown) and
 * dismisses it.
 */
class AddToListAction(
    private val listState: ApiClient<*>,
    private val listRef: ListsViewModel,
    private val mediaId: Int,
    private val mediaTitle: String,
    private val onDismiss: Function0,
    private val sheetShown: MutableState<*>,
    private val kind: Int,
) : Function1 {
    override fun invoke(scope: Any?): Any? {
        val lists = scope as LazyScope
        val state = listState.value as ListManagementState
        // The title's kind as the Trakt lookup found it (movie or show); TMDB calls a show "tv".
        val show = state.listsContainingTraktType == "show"
        val tmdbLists = state.tmdbLists.filterIsInstance<TmdbList>()
        val traktLists = state.traktLists.filterIsInstance<TraktList>()
        if (if (kind == 1) tmdbLists.isEmpty() else traktLists.isEmpty()) lists.text("No lists for $mediaTitle yet.")
        if (kind == 1) {
            for (list in tmdbLists) {
                lists.item(list.id, null, row(TmdbListLabel(list, 0), TmdbListLabel(list, 1)) {
                    listRef.addToTmdbList(list, if (show) "tv" else "movie", mediaId)
                })
            }
        } else {
            for (list in traktLists) {
                lists.item(list.ids.trakt, null, row({ c: Any?, _: Any? -> Widgets.text(c as UiComposer, list.name, null) }, null) {
                    listRef.addToList(list, if (show) "show" else "movie", mediaId)
                })
            }
        }
        return kotlin.Unit
    }

    /** A list row: its name (a button that chooses the list) and, under it, its detail. */
    private fun row(name: Any, detail: Any?, choose: () -> Unit) = { _: Any?, composer: Any?, _: Any? ->
        val c = composer as UiComposer
        Widgets.button(c, {
            choose()
            @Suppress("UNCHECKED_CAST")
            (sheetShown as MutableState<Any?>).value = false
            onDismiss.invoke()
        }, null, true) { Widgets.call(c, name) }
        Widgets.call(c, detail)
    }
}
