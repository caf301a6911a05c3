package unnamed

import retrofit2.http.Body
import retrofit2.http.POST

/** Trakt's API (base https://api.trakt.tv/); later jobs add the calls they make. */
interface TraktApi {
    @POST("users/me/lists")
    suspend fun createList(@Body body: Map<String, @JvmSuppressWildcards Any?>): Map<String, Any?>
}
