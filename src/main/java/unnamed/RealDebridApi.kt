package unnamed

import com.calnevik.companion.data.model.RdDownload
import com.calnevik.companion.data.model.RdTorrentInfo
import com.calnevik.companion.data.model.RdUser
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/** Real-Debrid's REST API (base .../rest/1.0/), with the OAuth calls of [RealDebridService]. */
interface RealDebridApi : RealDebridService {
    @GET("user")
    suspend fun user(): RdUser

    /** A page of the user's torrents (page counts from 1); their files come only with [torrentInfo]. No content gives null. */
    @GET("torrents")
    suspend fun torrents(@Query("page") page: Int, @Query("limit") limit: Int): List<RdTorrentInfo>?

    @GET("torrents/info/{id}")
    suspend fun torrentInfo(@Path("id") id: String): RdTorrentInfo

    /** A page of the links the user unrestricted before. No content gives null. */
    @GET("downloads")
    suspend fun downloads(@Query("page") page: Int, @Query("limit") limit: Int): List<RdDownload>?

    /** A hoster link made direct: the answer's download is the file's URL. */
    @FormUrlEncoded
    @POST("unrestrict/link")
    suspend fun unrestrictLink(@Field("link") link: String): RdDownload

    /** Adds a magnet: the answer's id names the new torrent, which waits for its files to be chosen. */
    @FormUrlEncoded
    @POST("torrents/addMagnet")
    suspend fun addMagnet(@Field("magnet") magnet: String): Map<String, Any?>

    /** Chooses a torrent's files to download: "all", or file ids separated by commas. */
    @FormUrlEncoded
    @POST("torrents/selectFiles/{id}")
    suspend fun selectFiles(@Path("id") id: String, @Field("files") files: String)
}
