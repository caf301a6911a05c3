package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.update

/**
 * The Trakt screen's watchlist load: the movies and shows on the user's watchlist, fetched side by side, into the
 * owner's state. continuation and kind are the compiled lambda's; the section loader passes null and 11.
 */
class ServiceTask(
    private val owner: ShowViewModel,
    private val trakt: TraktApi,
    private val continuation: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val movies = scope.async { trakt.fetchItems("movies", "full") }
        val shows = scope.async { trakt.fetchItems("shows", "full") }
        val watchlistMovies = movies.await()
        val watchlistShows = shows.await()
        owner.state.update { it.copy(isLoading = false, isRefreshing = false, watchlistMovies = watchlistMovies, watchlistShows = watchlistShows,
            watchlistMovieRatings = owner.app.ratingHolder.value.movies.value, watchlistShowRatings = owner.app.ratingHolder.value.shows.value) }
    }
}
