package unnamed

import com.calnevik.companion.CalneVikApp
import kotlin.coroutines.Continuation

/** The Real-Debrid token manager's save step: stores new credentials in the settings. */
class RdTokenSave(private val app: CalneVikApp, completion: Continuation<*>?) : suspend (Any?) -> Any? {
    override suspend fun invoke(arg: Any?): Any? = app.settings.saveTokens(
        SettingsRepository.RD_ACCESS_TOKEN, SettingsRepository.RD_REFRESH_TOKEN, SettingsRepository.RD_EXPIRES_IN, arg as RdCredentials,
    )
}
