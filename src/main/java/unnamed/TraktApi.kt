package unnamed

import com.calnevik.companion.data.model.TraktHistoryEntry
import com.calnevik.companion.data.model.TraktShowProgress
import com.calnevik.companion.data.model.TraktToken
import com.calnevik.companion.data.model.TraktWatchedShow
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

/** Trakt's API (base https://api.trakt.tv/); later jobs add the calls they make. */
interface TraktApi {
    @POST("users/me/lists")
    suspend fun createList(@Body body: Map<String, @JvmSuppressWildcards Any?>): Map<String, Any?>

    @POST("oauth/device/token")
    suspend fun requestDeviceToken(@Body body: Map<String, String>): TraktToken

    @GET("sync/watched/movies")
    suspend fun getWatchedMovies(@Header("Authorization") auth: String): List<TraktHistoryEntry>

    @GET("sync/watched/shows")
    suspend fun getWatchedShows(@Header("Authorization") auth: String): List<TraktWatchedShow>

    @GET("shows/{id}/progress/watched")
    suspend fun getShowProgress(@Path("id") id: String): TraktShowProgress
}
