package unnamed

import com.calnevik.companion.CalneVikApp
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Signs each request of one service with what the settings hold for it. Tags: 0 Real-Debrid, 1 TorBox,
 * 2 Trakt signed in, 3 TMDB v3 (api_key), 4 TMDB v4, 5 Trakt public.
 */
class LoggingInterceptor(private val app: CalneVikApp, private val tag: Int) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val settings = app.settings
        val request = chain.request().newBuilder()
        fun bearer(token: String) {
            if (token.isNotBlank()) request.header("Authorization", "Bearer $token")
        }
        runBlocking {
            when (tag) {
                0 -> bearer(settings.rdAccessToken.first())
                1 -> bearer(settings.torboxToken.first())
                3 -> request.url(chain.request().url.newBuilder().setQueryParameter("api_key", settings.tmdbApiKey.first()).build())
                4 -> bearer(settings.tmdbAccessToken.first())
                else -> {
                    request.header("trakt-api-version", "2").header("trakt-api-key", settings.traktClientId.first())
                    if (tag == 2) bearer(settings.traktAccessToken.first())
                }
            }
        }
        return chain.proceed(request.build())
    }
}
