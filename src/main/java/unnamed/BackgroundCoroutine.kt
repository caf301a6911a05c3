package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * The Kodi form's save (kind 6): stores the connection as the form shows it (a blank port keeps the stored one),
 * connected as its last test found it.
 */
class BackgroundCoroutine(
    private val vm: KodiSettingsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: w70?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val s = vm.state.value
        vm.settings.setKodiConnection(s.host, s.port.toIntOrNull() ?: vm.settings.kodiPort.first(), s.user, s.password)
        vm.settings.setBoolean(SettingsRepository.KODI_ENABLED, s.connected)
    }
}
