package unnamed

import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

/**
 * Finishes the TMDB sign-in once the user has approved the request token: trades it for the user's access token
 * and account id (v4) and stores both; an unapproved token leaves the sign-in pending with an error shown.
 */
class CompleteTmdbAuthTask(
    private val vm: KodiSettingsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: w70?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val requestToken = vm.state.value.tmdbRequestToken ?: return
        vm.state.update { it.copy(isTmdbBusy = true, tmdbError = null) }
        val answer = try {
            vm.app.tmdbApi().createAccessToken(
                "Bearer " + vm.settings.tmdbReadToken.first(),
                mapOf("request_token" to requestToken),
            )
        } catch (e: Exception) {
            null
        }
        val accessToken = answer?.get("access_token") as? String
        val accountId = answer?.get("account_id") as? String
        if (accessToken.isNullOrBlank() || accountId.isNullOrBlank()) {
            vm.state.update {
                it.copy(isTmdbBusy = false, tmdbError = "TMDB has not approved the sign-in yet. Approve it, then try again.")
            }
            return
        }
        editPrefs(vm.settings.context.prefsStore) {
            it[stringPreferencesKey(SettingsRepository.TMDB_ACCESS_TOKEN)] = accessToken
            it[stringPreferencesKey(SettingsRepository.TMDB_ACCOUNT_ID)] = accountId
        }
        vm.state.update {
            it.copy(isTmdbBusy = false, isTmdbPending = false, tmdbSignedIn = true, tmdbRequestToken = null, pendingEvent = null)
        }
    }
}
