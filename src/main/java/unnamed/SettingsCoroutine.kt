package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

/**
 * The connections screen's TMDB sign-in start (kind 3): asks TMDB (v4) for a request token and hands the screen
 * the page where the user approves it (pendingEvent); CompleteTmdbAuthTask finishes once the user is back.
 */
class SettingsCoroutine(
    private val vm: KodiSettingsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: w70?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        require(kind == 3) { "no settings coroutine of kind $kind" }
        vm.state.update { it.copy(isTmdbBusy = true, tmdbError = null) }
        val token = try {
            vm.app.tmdbApi().createRequestToken("Bearer " + vm.settings.tmdbReadToken.first())
        } catch (e: Exception) {
            null
        }
        if (token == null || !token.success) {
            vm.state.update {
                it.copy(isTmdbBusy = false, tmdbError = token?.statusMessage ?: "Could not start TMDB sign-in.")
            }
            return
        }
        vm.state.update {
            it.copy(
                isTmdbBusy = false,
                isTmdbPending = true,
                tmdbRequestToken = token.requestToken,
                pendingEvent = "https://www.themoviedb.org/auth/access?request_token=" + token.requestToken,
            )
        }
    }
}
