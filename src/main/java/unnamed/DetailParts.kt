package unnamed

import com.calnevik.companion.data.model.CastMember
import com.calnevik.companion.data.model.Genre
import com.calnevik.companion.data.model.Movie
import com.calnevik.companion.data.model.Season
import com.calnevik.companion.data.model.SeasonSummary
import com.calnevik.companion.data.model.TvShow
import standin.compose.Widgets

// The pieces MediaDetailsContent's movie and show screens are drawn with.

/** A details screen's Retry: kind 1 loads the movie id again, 6 the show id. */
class ErrorRetryAction(private val target: Any?, private val id: Int, private val kind: Int) : Function0 {
    override fun invoke(): Any? {
        when (kind) {
            1 -> (target as MovieCollectionViewModel).load(id, true)
            else -> (target as TvActions).load(id, true)
        }
        return Unit
    }
}

/** A genre's name (kinds 13 and 27: the movie's and the show's genre line). */
@Suppress("UNUSED_PARAMETER")
class GenreNameMapper(kind: Int) : Function1 {
    override fun invoke(p1: Any?): Any? = (p1 as Genre).name
}

/** The collection row's items (kind 1): a collection's movies, each opening with onClick(its id). */
@Suppress("UNUSED_PARAMETER")
class CollectionItems(private val movies: List<*>, private val onClick: Function1, kind: Int) : Function1 {
    override fun invoke(p1: Any?): Any? {
        (p1 as Recycler).request(movies.size, null, null, { _: Any?, index: Any?, composer: Any?, _: Any? ->
            val movie = movies[index as Int] as Movie
            button(composer as UiComposer, movie.title + (movie.releaseDate?.take(4)?.let { " ($it)" } ?: "")) { onClick.invoke(movie.id) }
        })
        return Unit
    }
}

/** The back button over the movie screen (kind 4): Back, calling onBack. */
@Suppress("UNUSED_PARAMETER")
class BackButtonContent(private val onBack: Function0, kind: Int) : Function2 {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as UiComposer
        Widgets.button(composer, { onBack.invoke(); Unit }, null, true) { Widgets.icon(composer, "Back", NavIcons.backIcon(), null) }
        return Unit
    }
}

/** A season row's click (kind 5): the show's season chosen, so its episodes show. */
@Suppress("UNUSED_PARAMETER")
class SeasonItemAction(private val actions: TvActions, private val show: TvShow, private val season: SeasonSummary, kind: Int) : Function0 {
    override fun invoke(): Any? {
        actions.selectSeason(show.id, season.seasonNumber)
        return Unit
    }
}

/**
 * A chosen season's list: back to the seasons, the show's name and first year (0: none), the season's name and overview,
 * then each episode drawn by episodeRow (episode, composer, changed).
 */
class TvHeaderContent(
    private val season: Season,
    private val episodeRow: ComposableFunction3,
    private val show: TvShow,
    private val actions: TvActions,
    private val year: Int,
) : Function1 {
    override fun invoke(p1: Any?): Any? {
        val scope = p1 as Recycler
        scope.request(1, null, null, { _: Any?, _: Any?, composer: Any?, _: Any? ->
            val c = composer as UiComposer
            button(c, "All seasons") { actions.clearSeason() }
            Widgets.text(c, show.name + if (year > 0) " ($year)" else "", null)
            Widgets.text(c, season.name, null)
            if (!season.overview.isNullOrBlank()) Widgets.text(c, season.overview, null)
        })
        scope.request(season.episodes.size, null, null, { _: Any?, index: Any?, composer: Any?, _: Any? ->
            episodeRow.invoke(season.episodes[index as Int], composer, 0)
        })
        return Unit
    }
}

/** The cast row: each member as "name as character", opening with onClick(the person's id). */
object CastRowContent {
    @JvmStatic
    fun show(cast: List<*>, onClick: Function1, modifier: Any?, composer: UiComposer, changed: Int) {
        Widgets.node(composer, "Row", modifier) {
            for (member in cast.map { it as CastMember }) {
                button(composer, "${member.name} as ${member.character.orEmpty()}") { onClick.invoke(member.id) }
            }
        }
    }
}
