/*
 * Fetches one episode's details by show id, season and episode number through the app's TMDB
 * service.
 */
package unnamed

internal suspend fun loadEpisode(
    repository: ListRepository,
    showId: Int,
    season: Int,
    episode: Int
): Any? {
    return repository.app.getTmdbService().fetchEpisodeDetails(showId, season, episode)
}
