/*
 * Reads Kodi connection settings, asks a Kodi client to play one episode, and posts success or
 * failure as the view model's state message.
 */
package unnamed

class KodiPlaybackJob(
    val viewModel: EpisodesViewModel,
    val tmdbId: Int,
    val title: String,
    val year: Int,
    val season: Int,
    val episode: Int
) {
    suspend fun run() {
        val calneVikApp = viewModel.app
        try {
            // Settings are awaited in turn; any exception there or from playEpisode lands in the
            // catch.
            val client = KodiClient(
                AwaitUtils.awaitFirst(calneVikApp.settings.kodiHost),
                AwaitUtils.awaitFirst(calneVikApp.settings.kodiPort),
                AwaitUtils.awaitFirst(calneVikApp.settings.kodiUsername),
                AwaitUtils.awaitFirst(calneVikApp.settings.kodiPassword),
                null
            )
            client.playEpisode(tmdbId, title, year, season, episode)
            // Retries compareAndSet until no other write slipped in between, so only message
            // changes and other fields keep their latest values.
            while (true) {
                val old = viewModel.state.value
                if (viewModel.state.compareAndSet(
                        old,
                        old.copy(message = "Playing S${season}E${episode} of $title on Kodi…")
                    )
                ) break
            }
        } catch (e: Exception) {
            while (true) {
                val old = viewModel.state.value
                if (viewModel.state.compareAndSet(
                        old,
                        old.copy(message = "Failed: ${e.message}")
                    )
                ) break
            }
        }
    }
}
