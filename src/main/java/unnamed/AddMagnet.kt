package unnamed

import com.calnevik.companion.CalneVikApp
import kotlinx.coroutines.launch

/** Where the "Add magnet to…" chooser sends a magnet link. */
enum class PlaybackAction { RD, TB }

/** The chooser's state: the magnet link it was opened for, and what became of it. */
data class MagnetRequest(val link: String, val message: String? = null, val isSending: Boolean = false)

object AddMagnet {
    /**
     * Sends the chooser's magnet to Real-Debrid (added, then all its files chosen) or to TorBox; the chooser then
     * shows the outcome.
     */
    @JvmStatic
    fun perform(scope: ViewScope, state: u62<Any?>, app: CalneVikApp, target: PlaybackAction) {
        val request = state.value as MagnetRequest
        state.value = request.copy(isSending = true, message = null)
        scope.launch {
            val message = try {
                if (target == PlaybackAction.RD) {
                    val id = app.realDebridApi().addMagnet(request.link)["id"] as String
                    app.realDebridApi().selectFiles(id, "all")
                    "Added to Real Debrid"
                } else {
                    val response = app.downloadApi.createTorrent(request.link, 3, false)
                    if (response.success) "Added to TorBox" else response.detail ?: response.error ?: "Failed to add the magnet"
                }
            } catch (e: Exception) {
                errorMessage(e)
            }
            state.value = request.copy(message = message, isSending = false)
        }
    }
}
