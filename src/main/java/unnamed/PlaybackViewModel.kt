package unnamed

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.calnevik.companion.CalneVikApp
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * The now-playing screen's view model over the app's Kodi playback tracker: it polls Kodi while the screen's
 * entry lives and runs the screen's player commands (each refreshes the state after it).
 */
class PlaybackViewModel(application: Application) : ScreenViewModel(application) {
    private val tracker = (application as CalneVikApp).playbackTracker

    @JvmField
    val state: StateFlow<PlaybackState> = tracker.state

    init {
        viewModelScope.launch { tracker.refresh() }
    }

    fun playPause(): Job = command { playerId, client -> client.rpcRaw("Player.PlayPause", JSONObject().put("playerid", playerId)) }

    fun stop(): Job = command { playerId, client -> client.rpcRaw("Player.Stop", JSONObject().put("playerid", playerId)) }

    /** Seeks to a slider position (0 to 1 of the duration), as a jump from the position last seen. */
    fun seek(fraction: Float): Job {
        val current = state.value
        return seekBy((fraction * current.durationSec).toInt() - current.positionSec)
    }

    fun seekBackLong(): Job = seekBy(-30)

    fun seekBack(): Job = seekBy(-10)

    fun seekForward(): Job = seekBy(30)

    /** Turns on subtitle track index, or subtitles off for null. */
    fun setSubtitle(index: Int?): Job = command { playerId, client -> SubtitleSuspendLambda(index)(playerId, client) }

    @Suppress("UNCHECKED_CAST")
    private fun seekBy(seconds: Int): Job = command(SeekPlayerCoroutine(seconds, null) as suspend (Int, KodiClient) -> Unit)

    private fun command(block: suspend (Int, KodiClient) -> Unit): Job = viewModelScope.launch { tracker.runPlayerCommand(block) }
}
