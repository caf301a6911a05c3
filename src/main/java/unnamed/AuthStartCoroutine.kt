package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.update

/**
 * The connections screen's account and scan actions: 10 signs out of TMDB, 11 out of Trakt (the stored session
 * and tokens go), 12 scans the entered Kodi address's /24 network for Kodi on the port set.
 */
class AuthStartCoroutine(
    private val vm: KodiSettingsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: w70?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            10 -> {
                vm.settings.remove(
                    SettingsRepository.TMDB_ACCESS_TOKEN, SettingsRepository.TMDB_ACCOUNT_ID, SettingsRepository.TMDB_ACCOUNT_NAME,
                )
                vm.state.update { it.copy(tmdbSignedIn = false, tmdbAccountName = null, isTmdbPending = false, tmdbRequestToken = null) }
            }
            11 -> {
                vm.traktAuthJob?.cancel(null)
                vm.settings.remove(
                    SettingsRepository.TRAKT_ACCESS_TOKEN, SettingsRepository.TRAKT_REFRESH_TOKEN,
                    SettingsRepository.TRAKT_EXPIRES_IN, SettingsRepository.TRAKT_USERNAME,
                )
                vm.state.update { it.copy(isTraktConnected = false, traktUserName = null, isTraktAuthInProgress = false) }
            }
            12 -> scan()
            else -> throw IllegalArgumentException("no auth task of kind $kind")
        }
    }

    // The scan (CalneVikCoroutine 9) probes every host of the entered address's /24 for Kodi's JSON-RPC.
    private suspend fun scan() {
        val s = vm.state.value
        val port = s.port.toIntOrNull() ?: 8080
        val address = s.host.trim()
        val parts = address.split('.')
        if (parts.size != 4 || parts.any { p -> p.toIntOrNull()?.let { it in 0..255 } != true }) {
            vm.state.update { it.copy(isScanning = false, message = "Enter an IPv4 address on Kodi's network to scan.") }
            return
        }
        val results = ProbeResults()
        @Suppress("UNCHECKED_CAST")
        coroutineScope(CalneVikCoroutine(address, ProbeClient(port), results, null, 9) as suspend CoroutineScope.() -> Any?)
        val found = results.found.value.map { "$it:$port" }
        vm.state.update {
            it.copy(
                isScanning = false,
                scanResults = found,
                message = if (found.isEmpty()) "No Kodi found on ${address.substringBeforeLast('.')}.0/24 port $port." else null,
            )
        }
    }
}
