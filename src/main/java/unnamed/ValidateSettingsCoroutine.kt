package unnamed

import androidx.compose.runtime.MutableState
import com.calnevik.companion.CalneVikApp
import kotlinx.coroutines.flow.first

internal suspend fun validateSettings(
    app: CalneVikApp,
    settingsFlow: MutableState<Boolean>
) {
    // Any exception while building the client or pinging counts as false. The state is true only
    // after a successful ping.
    val reachable = runCatching {
        val kodiClient = KodiClient(
            app.getSettings().kodiHost.first(),
            app.getSettings().kodiPort.first(),
            app.getSettings().kodiUsername.first(),
            app.getSettings().kodiPassword.first(),
            null
        )
        kodiClient.ping()
    }.getOrDefault(false)
    settingsFlow.value = reachable
}
