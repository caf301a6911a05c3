/*
 * Declares a Retrofit HTTP API whose suspend methods each map to one relative endpoint path and
 * decode the reply into a TbResponse wrapper. Torrent and usenet calls come in matching sets: a
 * list, a single item from the same mylist path with an id query, creation, control and edit, and
 * a download-link request. Remaining methods cover device authorization and the current user.
 */
package unnamed

import com.calnevik.companion.data.model.TbControl
import com.calnevik.companion.data.model.TbCreateTorrent
import com.calnevik.companion.data.model.TbCreateUsenet
import com.calnevik.companion.data.model.TbDeviceStart
import com.calnevik.companion.data.model.TbDeviceToken
import com.calnevik.companion.data.model.TbDeviceTokenReq
import com.calnevik.companion.data.model.TbEditTorrent
import com.calnevik.companion.data.model.TbEditUsenet
import com.calnevik.companion.data.model.TbResponse
import com.calnevik.companion.data.model.TbTorrent
import com.calnevik.companion.data.model.TbUsenet
import com.calnevik.companion.data.model.TbUsenetControl
import com.calnevik.companion.data.model.TbUser
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * Retrofit generates the implementation at runtime; every method is suspend, so calls must run
 * inside a coroutine and HTTP errors surface as thrown exceptions.
 */
interface TorBoxService {
    @POST("user/auth/device/token")
    suspend fun requestDeviceToken(@Body request: TbDeviceTokenReq): TbResponse<TbDeviceToken>

    @GET("user/auth/device/start")
    suspend fun startDeviceAuth(@Query("app") app: String): TbResponse<TbDeviceStart>

    @GET("user/me")
    suspend fun getCurrentUser(): TbResponse<TbUser>

    // Torrents
    @GET("torrents/mylist")
    suspend fun getTorrentList(@Query("bypass_cache") bypassCache: Boolean = true): TbResponse<List<TbTorrent>>

    /**
     * Shares the mylist path with getTorrentList; the id query is what distinguishes it, and the
     * result is decoded as one TbTorrent rather than a list.
     */
    @GET("torrents/mylist")
    suspend fun getTorrent(
        @Query("id") id: Int,
        @Query("bypass_cache") bypassCache: Boolean = true
    ): TbResponse<TbTorrent>

    /**
     * With defaults, createTorrent(m) sends magnet=m, seed=1 and allow_zip=true as form fields.
     */
    @FormUrlEncoded
    @POST("torrents/createtorrent")
    suspend fun createTorrent(
        @Field("magnet") magnet: String,
        @Field("seed") seed: Int = 1,
        @Field("allow_zip") allowZip: Boolean = true
    ): TbResponse<TbCreateTorrent>

    @POST("torrents/controltorrent")
    suspend fun controlTorrent(@Body body: TbControl): TbResponse<Unit>

    @PUT("torrents/edittorrent")
    suspend fun editTorrent(@Body body: TbEditTorrent): TbResponse<Unit>

    /**
     * A null fileId leaves file_id out of the URL, since Retrofit skips null query values.
     */
    @GET("torrents/requestdl")
    suspend fun requestTorrentDownloadLink(
        @Query("token") token: String,
        @Query("torrent_id") torrentId: Int,
        @Query("file_id") fileId: Int? = null,
        @Query("zip_link") zipLink: Boolean = false,
    ): TbResponse<String>

    // Usenet
    @GET("usenet/mylist")
    suspend fun getUsenetList(@Query("bypass_cache") bypassCache: Boolean = true): TbResponse<List<TbUsenet>>

    @GET("usenet/mylist")
    suspend fun getUsenet(
        @Query("id") id: Int,
        @Query("bypass_cache") bypassCache: Boolean = true
    ): TbResponse<TbUsenet>

    /**
     * The caller builds the single part, including its field name and content.
     */
    @Multipart
    @POST("usenet/createusenetdownload")
    suspend fun createUsenetDownload(
        @Part link: MultipartBody.Part,
    ): TbResponse<TbCreateUsenet>

    @POST("usenet/controlusenetdownload")
    suspend fun controlUsenetDownload(@Body body: TbUsenetControl): TbResponse<Unit>

    @PUT("usenet/editusenetdownload")
    suspend fun editUsenetDownload(@Body body: TbEditUsenet): TbResponse<Unit>

    /**
     * Matches the torrent link request plus user_ip, a Boolean defaulting to false.
     */
    @GET("usenet/requestdl")
    suspend fun requestUsenetDownloadLink(
        @Query("token") token: String,
        @Query("usenet_id") usenetId: Int,
        @Query("file_id") fileId: Int? = null,
        @Query("zip_link") zipLink: Boolean = false,
        @Query("user_ip") userIp: Boolean = false,
    ): TbResponse<String>
}
