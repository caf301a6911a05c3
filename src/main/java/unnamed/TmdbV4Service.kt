package unnamed

import com.calnevik.companion.data.model.Movie
import com.calnevik.companion.data.model.TmdbListPage
import com.calnevik.companion.data.model.TmdbRequestToken
import com.calnevik.companion.data.model.TmdbV4Lists
import com.calnevik.companion.data.model.TvShow
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import kotlin.coroutines.Continuation

/**
 * TMDB API v4 (base .../4/): the account's lists. getMovie and getTvShow are v3 details (paths from the host root),
 * called with the caller's continuation as a compiled suspend lambda calls them.
 */
interface TmdbV4Service {
    @GET("account/{account_id}/lists")
    suspend fun getAccountLists(@Path("account_id") accountId: String, @Query("page") page: Int): TmdbV4Lists

    /** One page of a list's items, with its name. */
    @GET("list/{list_id}")
    suspend fun getList(@Path("list_id") listId: Int, @Query("page") page: Int): TmdbListPage

    @POST("list/{list_id}/items")
    suspend fun addListItems(@Path("list_id") listId: Int, @Body body: Map<String, @JvmSuppressWildcards Any?>): Map<String, Any?>

    @POST("list")
    suspend fun createList(@Body body: Map<String, @JvmSuppressWildcards Any?>): Map<String, Any?>

    @DELETE("list/{list_id}")
    suspend fun deleteList(@Path("list_id") listId: Int): Map<String, Any?>

    /** Starts a user sign-in; the app's own read token signs the request. */
    @POST("auth/request_token")
    suspend fun createRequestToken(
        @Header("Authorization") appToken: String,
        @Body body: Map<String, String> = emptyMap(),
    ): TmdbRequestToken

    /** The user's access token and account id, once the request token is approved. */
    @POST("auth/access_token")
    suspend fun createAccessToken(
        @Header("Authorization") appToken: String,
        @Body body: Map<String, String>,
    ): Map<String, Any?>

    @GET("/3/movie/{id}")
    fun getMovie(
        @Path("id") id: Int,
        @Query("append_to_response") append: String,
        continuation: Continuation<in Movie>,
    ): Any?

    @GET("/3/tv/{id}")
    fun getTvShow(
        @Path("id") id: Int,
        @Query("append_to_response") append: String,
        continuation: Continuation<in TvShow>,
    ): Any?
}
