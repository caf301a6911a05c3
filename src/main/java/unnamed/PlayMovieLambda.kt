/*
 * Runs one view-model task chosen by id. Ids 0 and 1 act on a LibraryViewModel, refreshing whether
 * an API key is set or reloading items. Id 2 sends a play request for a movie and reports the
 * outcome in the MovieCollectionViewModel's status message. The first constructor always yields id
 * 2 and sets movie and source. The second leaves both null, so it must only be used with id 0 or
 * 1.
 */
package unnamed

import com.calnevik.companion.CalneVikApp
import com.calnevik.companion.data.model.Movie
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

class PlayMovieLambda : suspend (CoroutineScope) -> Unit {
    val id: Int
    val owner: Any
    var movie: Movie? = null
    var source: PlaybackMode? = null

    constructor(
        owner: MovieCollectionViewModel,
        movie: Movie,
        source: PlaybackMode
    ) {
        id = 2
        this.owner = owner
        this.movie = movie
        this.source = source
    }

    constructor(owner: LibraryViewModel, id: Int) {
        this.id = id
        this.owner = owner
    }

    override suspend fun invoke(scope: CoroutineScope) {
        when (id) {
            0 -> {
                val viewModel = owner as LibraryViewModel
                viewModel.state.update {
                    // first() takes the key's current value once, and a blank or whitespace-only
                    // key counts as no key.
                    it.copy(hasApiKey = viewModel.app.settingsRepository.apiKey.first().isNotBlank())
                }
            }
            1 -> {
                val viewModel = owner as LibraryViewModel
                try {
                    viewModel.state.update { it.copy(items = viewModel.repository.loadItems()) }
                } catch (e: Exception) {
                    // A failed load leaves the current state untouched
                }
            }
            else -> {
                val movie = this.movie as Movie
                val viewModel = owner as MovieCollectionViewModel
                val state = viewModel.state
                val app: CalneVikApp = viewModel.app

                try {
                    val host = app.settingsRepository.host.first()
                    val port = app.settingsRepository.port.first()
                    val username = app.settingsRepository.username.first()
                    val password = app.settingsRepository.password.first()
                    // All four connection settings are read fresh on each call, and any failure
                    // from here through the play command lands in the catch below.
                    val client = KodiClient(host, port, username, password, null)

                    // The year is taken from the leading digits of the release date, 0 if unknown
                    var year = 0
                    val releaseDate = movie.releaseDate
                    if (releaseDate != null) {
                        // For example "2019-05-01" gives 2019, while "TBA" gives null and leaves
                        // year at 0.
                        val parsedYear = releaseDate.take(4).toIntOrNull()
                        if (parsedYear != null) {
                            year = parsedYear
                        }
                    }

                    client.playMovie(movie.id, movie.title, year, source as PlaybackMode)

                    // Only PlaybackMode.DEFAULT reports playing; every other mode reports
                    // scraping.
                    val action = if (source as PlaybackMode == PlaybackMode.DEFAULT) "Playing" else "Scraping"
                    state.update { it.copy(statusMessage = action + " " + movie.title + " on Kodi\u2026") }
                } catch (e: Exception) {
                    state.update { it.copy(statusMessage = "Failed to send play command: ${e.message}") }
                }
            }
        }
    }
}
