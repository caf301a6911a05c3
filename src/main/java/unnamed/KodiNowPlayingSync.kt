/*
 * Holds two unrelated pieces. The first sends one Trakt history entry's episode to a Kodi host
 * read from settings, then writes a progress or failure message into the view model's state. The
 * second builds a combine-latest scope body: it launches one collector per flow, and each
 * collector pushes indexed values into a shared channel. A single loop then folds those values
 * into an array and calls `transform` once every flow has produced a value.
 */
package unnamed

import com.calnevik.companion.data.model.TraktHistoryEntry
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class KodiNowPlayingSync(
    private val entry: TraktHistoryEntry,
    private val homeViewModel: ShowViewModel,
) {

    /**
     * Returns without touching state if the entry lacks a show, an episode or a TMDB id.
     */
    suspend fun invoke() {
        val show = entry.show ?: return
        val episode = entry.episode ?: return
        val tmdbId = show.ids.tmdb ?: return
        try {
            // Each setting is read once with `first()`, taking its current value rather than
            // observing later changes.
            val host: String = homeViewModel.settingsRepository.kodiSettings().host.first()
            val port: Int = homeViewModel.settingsRepository.kodiSettings().port.first()
            val username: String = homeViewModel.settingsRepository.kodiSettings().username.first()
            val password: String = homeViewModel.settingsRepository.kodiSettings().password.first()

            // Send the play request to Kodi
            KodiClient(host, port, username, password, null)
                .playEpisode(tmdbId, show.title, show.year ?: 0, episode.season, episode.number)

            // Update outside state
            homeViewModel.state.update { state ->
                state.copy(
                    playingText =
                        "Playing S${episode.season}E${episode.number} of ${show.title} " +
                            "on Kodi…",
                )
            }
        } catch (e: Exception) {
            // Any exception from the settings reads or the Kodi call lands here and replaces
            // `playingText` with the exception's message.
            homeViewModel.state.update { state ->
                state.copy(playingText = "Failed: ${e.message}")
            }
        }
    }
}

/**
 * Builds the scope body that collects all [flows] concurrently and passes [collector] and the
 * latest value of each flow to [transform] once every flow has produced at least one value.
 */
fun <R> combineLatestBody(
    collector: FlowCollector<R>,
    transform: suspend (FlowCollector<R>, Array<Any?>) -> Unit,
    flows: Array<out Flow<*>>,
): suspend CoroutineScope.() -> Unit = {
    val size = flows.size
    if (size != 0) {
        val latestValues = arrayOfNulls<Any>(size)
        // `UNSET` marks flows that haven't emitted yet, so a flow that emits `null` still counts
        // as having produced a value.
        latestValues.fill(UNSET, 0, size)
        // The buffer holds one pending update per flow before senders suspend.
        val updates = Channel<IndexedUpdate>(size)
        val openFlows = AtomicInteger(size)
        for (index in 0 until size) {
            launch {
                try {
                    flows[index].collect { value -> updates.send(IndexedUpdate(index, value)) }
                } finally {
                    // Only the last collector to finish closes the channel, which makes
                    // `receiveCatching` return null and ends the loop below.
                    if (openFlows.decrementAndGet() == 0) updates.close()
                }
            }
        }

        var remaining = size
        // Each slot records the round in which that flow last delivered a value; `epoch` is a Byte
        // and wraps after 256 rounds.
        val receivedInEpoch = ByteArray(size)
        var epoch: Byte = 0
        while (true) {
            epoch++
            var update = updates.receiveCatching().getOrNull() ?: break
            while (true) {
                val previous = latestValues[update.index]
                latestValues[update.index] = update.value
                // `remaining` counts flows still without a value. With 3 flows where only flows 0
                // and 1 have emitted, it stays at 1 and `transform` is skipped.
                if (previous === UNSET) remaining--
                // Stop draining once a flow repeats within this round
                if (receivedInEpoch[update.index] == epoch) break
                receivedInEpoch[update.index] = epoch
                // Drains already queued updates without suspending, so a burst of values produces
                // one `transform` call instead of one per value.
                update = updates.tryReceive().getOrNull() ?: break
            }
            if (remaining == 0) {
                transform(collector, latestValues)
            }
        }
    }
}
