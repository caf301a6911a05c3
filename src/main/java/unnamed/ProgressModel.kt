package unnamed

import com.calnevik.companion.CalneVikApp
import com.calnevik.companion.data.model.Movie
import com.calnevik.companion.data.model.TraktListItem
import com.calnevik.companion.data.model.TvShow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

typealias ProgressUiState = TraktUiState

/**
 * The Trakt screen's model as its coroutine bodies reach it: the app, and the screen state (CalneVikCoroutine kinds
 * 15, 19 and 20 enrich list items and store the watchlist ratings in it).
 */
open class ProgressModel(@JvmField val app: CalneVikApp, @JvmField val state: MutableStateFlow<TraktUiState>)

typealias TraktListsModel = ProgressModel

/**
 * Fetches the TMDB rating of each watchlist entry at once (kind 0 movies, kind 1 shows) and gives (TMDB id, rating)
 * pairs; an entry without a TMDB id is left out, and a failed or unrated fetch gives a null rating.
 */
class ProgressFetch(
    private val items: List<*>?,
    private val model: ProgressModel,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val api = model.app.tmdbApi()
        return items.orEmpty().mapNotNull { item ->
            val entry = item as TraktListItem
            val tmdb = (if (kind == 0) entry.movie?.ids?.tmdb else entry.show?.ids?.tmdb) ?: return@mapNotNull null
            scope.async {
                val rating = try {
                    if (kind == 0) suspendCoroutineUninterceptedOrReturn<Movie> { api.getMovie(tmdb, "", it) }.voteAverage
                    else suspendCoroutineUninterceptedOrReturn<TvShow> { api.getTvShow(tmdb, "", it) }.voteAverage
                } catch (e: Exception) {
                    0.0
                }
                Pair(tmdb, rating.takeIf { it > 0.0 })
            }
        }.awaitAll()
    }
}
