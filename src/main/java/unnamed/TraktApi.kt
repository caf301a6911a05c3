/*
 * Declares Trakt's HTTP endpoints for Retrofit, which builds the implementation from the
 * annotations. Most calls are suspend functions. Those returning a bare model throw on a non-2xx
 * status, while those returning Response let the caller read the status and headers itself.
 * Exactly two calls, exchangeCode and getUserSettings, instead take the continuation explicitly
 * and return Any?, the form compiled suspend code uses.
 */
package unnamed

import com.calnevik.companion.data.model.TraktCalendarEpisode
import com.calnevik.companion.data.model.TraktDeviceCode
import com.calnevik.companion.data.model.TraktLikedList
import com.calnevik.companion.data.model.TraktList
import com.calnevik.companion.data.model.TraktListItem
import com.calnevik.companion.data.model.TraktHiddenItem
import com.calnevik.companion.data.model.TraktHistoryEntry
import com.calnevik.companion.data.model.TraktShowProgress
import com.calnevik.companion.data.model.TraktToken
import com.calnevik.companion.data.model.TraktUserSettings
import com.calnevik.companion.data.model.TraktWatchedShow
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import kotlin.coroutines.Continuation

/** Trakt's API (base https://api.trakt.tv/); later jobs add the calls they make. */
interface TraktApi {
    /**
     * Creates a list under the signed-in user, where the map body carries the list's fields and
     * the reply comes back as an untyped map.
     */
    @POST("users/me/lists")
    suspend fun createList(@Body body: Map<String, @JvmSuppressWildcards Any?>): Map<String, Any?>

    /**
     * Same endpoint as exchangeCode, but as an ordinary suspend call, so the non-2xx reply sent
     * before the user approves surfaces as an exception.
     */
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

    /**
     * Unlike getWatchedShowsNoSeasons, this call takes the token from the caller in the
     * Authorization header.
     */
    @GET("sync/watched/shows")
    suspend fun getWatchedShows(@Header("Authorization") auth: String): List<TraktWatchedShow>

    /**
     * Overloaded below with an extended query, while this form sends none.
     */
    @GET("shows/{id}/progress/watched")
    suspend fun getShowProgress(@Path("id") id: String): TraktShowProgress

    @GET("calendars/my/shows/{start}/{days}")
    suspend fun getCalendar(@Path("start") start: String, @Path("days") days: Int): List<TraktCalendarEpisode>

    @GET("users/likes/lists")
    suspend fun getLikedLists(@Query("page") page: Int, @Query("limit") limit: Int): Response<List<TraktLikedList>>

    @GET("users/me/lists")
    suspend fun getMyLists(): List<TraktList>

    @DELETE("users/me/lists/{id}")
    suspend fun deleteList(@Path("id") id: String): Response<Unit>

    /**
     * Paged by page with limit defaulting to 30 entries a page, so page 2 covers entries 31 to 60.
     */
    @GET("sync/history")
    suspend fun fetchRecentHistory(@Query("page") page: Int, @Query("limit") limit: Int = 30): Response<List<TraktHistoryEntry>>

    /** A page of the user's own list (five items a page, as the list screen pages them). */
    @GET("users/me/lists/{id}/items")
    suspend fun listItemsForMe(@Path("id") id: String, @Query("page") page: Int, @Query("limit") limit: Int = 5): Response<List<TraktListItem>>

    /**
     * Reads another user's list, with user and id filling the path, and limit defaults to 5 as in
     * listItemsForMe.
     */
    @GET("users/{user}/lists/{id}/items")
    suspend fun listItems(@Path("user") username: String, @Path("id") repoName: String, @Query("page") pageNumber: Int, @Query("limit") limit: Int = 5): Response<List<TraktListItem>>

    /**
     * like and unlike share this path and differ only in method: POST to like and DELETE to
     * unlike.
     */
    @POST("users/{user}/lists/{id}/like")
    suspend fun like(@Path("user") owner: String, @Path("id") id: String): Response<Unit>

    @DELETE("users/{user}/lists/{id}/like")
    suspend fun unlike(@Path("user") owner: String, @Path("id") id: String): Response<Unit>

    @GET("search/list")
    suspend fun searchLists(@Query("query") query: String, @Query("page") page: Int, @Query("limit") limit: Int): Response<List<TraktLikedList>>

    /** Trakt's entries for a TMDB id, of the given type (movie or show). */
    @GET("search/tmdb/{id}")
    suspend fun lookupById(@Path("id") id: Int, @Query("type") type: String): List<TraktListItem>

    @GET("movies/{id}/lists/personal")
    suspend fun getMovieLists(@Path("id") id: String): Response<List<TraktList>>

    @GET("shows/{id}/lists/personal")
    suspend fun getShowLists(@Path("id") id: String): Response<List<TraktList>>

    /**
     * Same path as getMovieLists with a page query added, and getListsContainingShow pairs with
     * getShowLists the same way.
     */
    @GET("movies/{id}/lists/personal")
    suspend fun getListsContainingMovie(@Path("id") id: String, @Query("page") page: Int): Response<List<TraktList>>

    @GET("shows/{id}/lists/personal")
    suspend fun getListsContainingShow(@Path("id") id: String, @Query("page") page: Int): Response<List<TraktList>>

    /**
     * Removal goes to the items/remove sub-path with POST rather than DELETE, and the watchlist
     * and history pairs below follow the same pattern.
     */
    @POST("users/me/lists/{id}/items")
    suspend fun addItemsToList(@Path("id") id: String, @Body body: Map<String, @JvmSuppressWildcards Any?>): Map<String, Any?>

    @POST("users/me/lists/{id}/items/remove")
    suspend fun removeItemsFromList(@Path("id") id: String, @Body body: Map<String, @JvmSuppressWildcards Any?>): Map<String, Any?>

    @POST("sync/watchlist")
    suspend fun addToWatchlist(@Body body: Map<String, @JvmSuppressWildcards Any?>): Map<String, Any?>

    @POST("sync/watchlist/remove")
    suspend fun removeFromWatchlist(@Body body: Map<String, @JvmSuppressWildcards Any?>): Map<String, Any?>

    /**
     * type fills the path and extended goes into the query as given.
     */
    @GET("sync/watchlist/{type}")
    suspend fun fetchItems(@Path("type") type: String, @Query("extended") extended: String): List<TraktListItem>

    @GET("sync/ratings/{type}")
    suspend fun getRatings(@Path("type") type: String): List<com.calnevik.companion.data.model.TraktRating>

    @POST("sync/history")
    suspend fun addToHistory(@Body body: Map<String, @JvmSuppressWildcards Any?>): Map<String, Any?>

    @POST("sync/history/remove")
    suspend fun removeFromHistory(@Body body: Map<String, @JvmSuppressWildcards Any?>): Map<String, Any?>

    @GET("shows/{id}/progress/watched")
    suspend fun getShowProgress(@Path("id") id: String, @Query("extended") extended: String): TraktShowProgress

    /**
     * The extended=noseasons query is fixed in the path, so every call sends it, and no
     * Authorization header is set here.
     */
    @GET("sync/watched/shows?extended=noseasons")
    suspend fun getWatchedShowsNoSeasons(): List<TraktWatchedShow>

    /**
     * type and limit both go into the query, and the Response wrapper keeps the status and
     * headers.
     */
    @GET("users/hidden/progress_watched")
    suspend fun getHiddenItems(@Query("type") type: String, @Query("limit") limit: Int): retrofit2.Response<List<TraktHiddenItem>>
}

/** Adds the body's titles to the watched history (sync/history), as the episode screen's mark calls it. */
suspend fun TraktApi.markWatched(body: Map<String, Any?>) = addToHistory(body)

/** Removes the body's titles from the watched history. */
suspend fun TraktApi.markUnwatched(body: Map<String, Any?>) = removeFromHistory(body)
