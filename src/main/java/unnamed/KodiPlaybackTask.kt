/*
 * Takes a movie from either a list item or a history entry, depending on variant, and builds a
 * Kodi play request from the connection settings held by the view model. It then asks Kodi to play
 * that movie by its TMDB id. The result is reported as a status message in the view model's UI
 * state.
 */
package unnamed

import com.calnevik.companion.data.model.TraktHistoryEntry
import com.calnevik.companion.data.model.TraktListItem
import com.calnevik.companion.data.model.TraktMovie
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

class KodiPlaybackTask(
    private val variant: Int,
    private val entry: Any,
    private val viewModel: ShowViewModel,
) {

    suspend fun run() {
        // Variant 0 casts entry to TraktListItem and any other value casts it to
        // TraktHistoryEntry. A cast that does not match throws before the try block starts.
        val movie: TraktMovie = when (variant) {
            0 -> (entry as TraktListItem).movie
            else -> (entry as TraktHistoryEntry).movie
        } ?: return
        // A movie without a TMDB id ends the task with no status message.
        val tmdbId = movie.ids.tmdb ?: return
        try {
            // Connection settings are read one after another
            val req = KodiPlayRequest(
                viewModel.settings.kodiConnection().host.first(),
                viewModel.settings.kodiConnection().port.first().toInt(),
                viewModel.settings.kodiConnection().username.first(),
                viewModel.settings.kodiConnection().password.first(),
                null,
            )
            // A missing year is sent as 0.
            req.play(tmdbId, movie.title, movie.year ?: 0, PlaybackMode.DEFAULT)
            viewModel.uiState.update { it.copy(statusMessage = "Playing ${movie.title} on Kodi\u2026") }
        } catch (e: Exception) {
            // Failures from the settings reads or from play end up here, and the message may read
            // "Failed: null".
            viewModel.uiState.update { it.copy(statusMessage = "Failed: ${e.message}") }
        }
    }
}
