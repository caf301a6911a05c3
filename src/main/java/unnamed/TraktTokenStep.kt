package unnamed

import com.calnevik.companion.CalneVikApp
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.first

/**
 * Trakt's steps for its token manager: kind 0 exchanges a device code for credentials, kind 1 saves
 * credentials in the settings.
 */
class TraktTokenStep(private val app: CalneVikApp, completion: Continuation<*>?, private val kind: Int) : suspend (Any?) -> Any? {
    override suspend fun invoke(arg: Any?): Any? {
        val settings = app.settings
        return if (kind == 0) {
            val body = mapOf(
                "code" to arg as String,
                "client_id" to settings.traktClientId.first(),
                "client_secret" to settings.traktClientSecret.first(),
            )
            val token = app.traktService.requestDeviceToken(body)
            RdCredentials(token.expiresIn, token.accessToken, token.refreshToken)
        } else {
            val credentials = arg as RdCredentials
            settings.saveTokens(SettingsRepository.TRAKT_ACCESS_TOKEN, SettingsRepository.TRAKT_REFRESH_TOKEN, SettingsRepository.TRAKT_EXPIRES_IN, credentials)
        }
    }
}
