package unnamed

import com.calnevik.companion.data.model.TmdbList

/** What a TMDB list card does: a tap opens the list, a long press asks to delete it. */
class TmdbListActions(val onOpen: (TmdbList) -> Any?, val onLongPress: (TmdbList) -> Any?)

/** A TMDB list card's handlers: kind 0 the tap, 1 the long press. */
class ItemClickHandler(private val actions: TmdbListActions, private val list: TmdbList, private val kind: Int) : l01 {
    override fun e(): Any {
        if (kind == 0) actions.onOpen(list) else actions.onLongPress(list)
        return Unit
    }
}

/** A TMDB list card's content: the list's name over its item count. */
class TmdbListContentLambda(private val list: TmdbList, private val kind: Int) : b11 {
    override fun l(scope: Any?, composer: Any?, changed: Any?): Any {
        val c = composer as UiComposer
        standin.compose.Widgets.node(c, "Column", null) {
            standin.compose.Widgets.call(c, TmdbListLabel(list, 0))
            standin.compose.Widgets.call(c, TmdbListLabel(list, 1))
        }
        return Unit
    }
}
