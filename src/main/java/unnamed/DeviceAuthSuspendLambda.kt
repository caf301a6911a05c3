/*
 * Polls for device-code approval on behalf of a settings view model. Each attempt sleeps, checks
 * the pending flag in the shared state, exchanges the device code for client credentials and then
 * for a token, saves them to preferences and marks the state authorized. After a success, a
 * best-effort user lookup stores the username. The caller must set rdAuthPending to true before
 * invoking, or the loop returns after the first sleep.
 */
package unnamed

import com.calnevik.companion.CalneVikApp
import com.calnevik.companion.data.model.RdCredentials
import com.calnevik.companion.data.model.RdToken
import com.calnevik.companion.data.model.RdUser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

/**
 * Polls the Real Debrid device-code flow: waits [intervalSeconds] before each of at most
 * 120 attempts and stops as soon as the pending flag in the settings state is cleared.
 */
class DeviceAuthSuspendLambda(
    private val this_: KodiSettingsViewModel,
    private val intervalSeconds: Long,
    private val deviceCode: String,
) {
    suspend fun invoke(scope: CoroutineScope) {
        val maxAttempts = 120
        for (attempt in 0 until maxAttempts) {
            // The sleep comes before the check, so even the first request waits a full interval;
            // with intervalSeconds 5, running out all 120 attempts takes at least 600 seconds.
            delay(1000L * intervalSeconds)
            // When rdAuthPending is cleared elsewhere, polling ends quietly without the timeout
            // message.
            if (!this_._state.value.rdAuthPending) {
                return
            }
            try {
                val app: CalneVikApp = this_.app
                // Both requests share one try, so an exception from either skips saving and the
                // state change and moves on to the next attempt.
                val credentials: RdCredentials = app.rdOauthApi().deviceCredentials(app.rdClientId, deviceCode)
                val token: RdToken = this_.app.rdOauthApi().token(
                    credentials.clientId,
                    credentials.clientSecret,
                    deviceCode,
                    "http://oauth.net/grant_type/device/1.0",
                )
                val settings = this_.settings
                val accessToken = token.accessToken
                val refreshToken = token.refreshToken
                val clientId = credentials.clientId
                val clientSecret = credentials.clientSecret
                val expiresIn = token.expiresIn
                // The tokens are saved before rdAuthorized is set, so a reader of that flag finds
                // them already stored.
                editPrefs(settings.context.prefsStore) { prefs ->
                    prefs.putRdToken(accessToken, refreshToken, clientId, clientSecret, expiresIn)
                }
                this_._state.update {
                    it.copy(
                        rdAuthPending = false,
                        rdAuthorized = true,
                    )
                }
            } catch (e: Exception) {
                // Not approved yet or a failed request: try again on the next attempt
                continue
            }
            // This lookup has its own try, so a failure here cannot undo the authorization or
            // cause a retry.
            try {
                val user: RdUser = this_.app.realDebridApi().user()
                val username = user.username
                editPrefs(this_.settings.context.prefsStore) { prefs ->
                    prefs.putRdUsername(username)
                }
            } catch (e: Throwable) {
                // The account name is optional; authorization already succeeded
            }
            return
        }
        // This is reached only when every attempt failed while the flag stayed pending.
        this_._state.update {
            it.copy(
                rdAuthPending = false,
                message = "Timed out waiting for Real Debrid approval.",
            )
        }
    }
}
