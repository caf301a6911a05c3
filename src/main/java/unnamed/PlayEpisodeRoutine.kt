package unnamed

import com.calnevik.companion.data.model.Episode
import com.calnevik.companion.data.model.TraktWatchedShow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

/**
 * Flow for the "play selected episode(s) on Kodi" button. Loads the Kodi connection
 * settings, runs the client call, and writes either a success text or the failure
 * into [PlaybackUiState.statusMessage].
 */
internal suspend fun EpisodesViewModel.playEpisode(
    playerId: Int,
    state: PlaybackUiState,
    episode: Episode,
    count: Int,
    mode: PlaybackMode,
) {
    try {
        // Settings are read afresh on every press, so edited Kodi settings take effect on the next
        // call.
        val host = app.settingsRepo.kodiHost.first()
        val port = app.settingsRepo.kodiPort.first()
        val user = app.settingsRepo.kodiUser.first()
        val pass = app.settingsRepo.kodiPass.first()
        val client = KodiClient(host, port, user, pass, null)
        client.playEpisode(
            playerId = playerId,
            showTitle = state.title,
            year = state.year,
            seasonNum = episode.seasonNumber,
            startEpisodeNum = episode.episodeNumber,
            count = count,
            mode = mode,
        )
        // A count of 1 or less gets the single-episode text.
        val msg = if (count > 1) {
            "Playing $count episodes from S${episode.seasonNumber}E${episode.episodeNumber} of ${state.title} on Kodi…"
        } else {
            "Playing S${episode.seasonNumber}E${episode.episodeNumber} of ${state.title} on Kodi…"
        }
        _detailState.update { it.copy(statusMessage = msg) }
    } catch (e: Exception) {
        // An exception without a message shows as "Failed: null".
        _detailState.update { it.copy(statusMessage = "Failed: ${e.message}") }
    }
}

/**
 * Plays the show's next unwatched episode on Kodi, taken from the already loaded
 * show progress. Does nothing when the show lacks ids or no next episode is known;
 * otherwise writes a success text or the failure into [ShowDetailState.statusMessage].
 */
internal suspend fun ShowViewModel.playNextEpisode(show: TraktWatchedShow) {
    // Missing ids end the call silently.
    val tmdbId = show.show.ids.tmdb ?: return
    val traktSlug = show.show.ids.slug ?: return
    val title = show.show.title
    // A missing year is sent as 0 instead of stopping the call.
    val year = show.show.year ?: 0

    // Progress is keyed by the Trakt slug; if it isn't loaded yet or has no next episode, the call
    // ends without setting any status text.
    val episode = state.value.showProgressMap[traktSlug]?.nextEpisode ?: return

    try {
        val host = app.settingsRepo.kodiHost.first()
        val port = app.settingsRepo.kodiPort.first()
        val user = app.settingsRepo.kodiUser.first()
        val pass = app.settingsRepo.kodiPass.first()
        val client = KodiClient(host, port, user, pass, null)
        client.playNext(tmdbId, title, year, episode.season, episode.number)
        state.update {
            it.copy(statusMessage = "Playing S${episode.season}E${episode.number} of $title on Kodi…")
        }
    } catch (e: Exception) {
        state.update { it.copy(statusMessage = "Failed: ${e.message}") }
    }
}
