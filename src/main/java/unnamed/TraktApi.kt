package unnamed

import com.calnevik.companion.data.model.TraktDeviceCode
import com.calnevik.companion.data.model.TraktHiddenItem
import com.calnevik.companion.data.model.TraktHistoryEntry
import com.calnevik.companion.data.model.TraktShowProgress
import com.calnevik.companion.data.model.TraktToken
import com.calnevik.companion.data.model.TraktUserSettings
import com.calnevik.companion.data.model.TraktWatchedShow
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import kotlin.coroutines.Continuation

/** Trakt's API (base https://api.trakt.tv/); later jobs add the calls they make. */
interface TraktApi {
    @POST("users/me/lists")
    suspend fun createList(@Body body: Map<String, @JvmSuppressWildcards Any?>): Map<String, Any?>

    @POST("oauth/device/token")
    suspend fun requestDeviceToken(@Body body: Map<String, String>): TraktToken

    /** Starts a device sign-in: the user enters userCode at verificationUrl. */
    @POST("oauth/device/code")
    suspend fun requestDeviceCode(@Body body: Map<String, String>): TraktDeviceCode

    /** The device code's token, with the caller's continuation; 400 while the user has not approved yet. */
    @POST("oauth/device/token")
    fun exchangeCode(@Body body: Map<String, String>, continuation: Continuation<in TraktToken>): Any?

    /** The signed-in account's settings, with the caller's continuation. */
    @GET("users/settings")
    fun getUserSettings(continuation: Continuation<in TraktUserSettings>): Any?

    @GET("sync/watched/movies")
    suspend fun getWatchedMovies(@Header("Authorization") auth: String): List<TraktHistoryEntry>

    @GET("sync/watched/shows")
    suspend fun getWatchedShows(@Header("Authorization") auth: String): List<TraktWatchedShow>

    @GET("shows/{id}/progress/watched")
    suspend fun getShowProgress(@Path("id") id: String): TraktShowProgress

    @GET("shows/{id}/progress/watched")
    suspend fun getShowProgress(@Path("id") id: String, @Query("extended") extended: String): TraktShowProgress

    @GET("sync/watched/shows?extended=noseasons")
    suspend fun getWatchedShowsNoSeasons(): List<TraktWatchedShow>

    @GET("users/hidden/progress_watched")
    suspend fun getHiddenItems(@Query("type") type: String, @Query("limit") limit: Int): retrofit2.Response<List<TraktHiddenItem>>
}
