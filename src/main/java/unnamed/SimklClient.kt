package unnamed

/**
 * Reads the user's watched state from Trakt for WatchedRepository. The app hands it its Trakt service when
 * it builds the repository.
 */
object SimklClient {
    @Volatile
    var api: TraktApi? = null

    suspend fun getWatchedIds(token: String): ProgressState {
        val trakt = api!!
        val auth = "Bearer $token"
        return ProgressState(
            movieIds = trakt.getWatchedMovies(auth).mapNotNull { it.movie?.ids?.tmdb }.toSet(),
            showIds = trakt.getWatchedShows(auth).mapNotNull { it.show.ids.tmdb }.toSet(),
        )
    }

    /** The share of a show's aired episodes that are watched. */
    suspend fun getShowProgress(id: Int): Float {
        val progress = api!!.getShowProgress(id.toString())
        return if (progress.aired == 0) 0f else progress.completed.toFloat() / progress.aired
    }
}
