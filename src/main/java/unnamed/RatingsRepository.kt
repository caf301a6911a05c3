package unnamed

import com.calnevik.companion.CalneVikApp
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first

/** The signed-in user's Trakt ratings of movies and of shows, by TMDB id, as the start refreshes them. */
class RatingsRepository(private val app: CalneVikApp) {
    val movies = MutableStateFlow<Map<Int, Int>>(emptyMap())
    val shows = MutableStateFlow<Map<Int, Int>>(emptyMap())

    /** Signed out of Trakt, there are no ratings. */
    suspend fun refresh() {
        val signedIn = app.settings.traktAccessToken.first().isNotBlank()
        movies.value = if (signedIn) app.traktService.getRatings("movies").mapNotNull { r -> r.movie?.ids?.tmdb?.let { it to r.rating } }.toMap() else emptyMap()
        shows.value = if (signedIn) app.traktService.getRatings("shows").mapNotNull { r -> r.show?.ids?.tmdb?.let { it to r.rating } }.toMap() else emptyMap()
    }
}
