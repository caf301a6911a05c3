package unnamed

import com.calnevik.companion.data.model.RdCredentials
import com.calnevik.companion.data.model.RdToken
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import kotlin.coroutines.Continuation

/**
 * Real-Debrid's OAuth API (device-code sign-in). Its paths start at the host root, so they resolve the same against
 * either base URL that ApiClientFactory gives the Real-Debrid services.
 */
interface RealDebridService {
    /** Starts a device sign-in; new_credentials=yes asks for a client id and secret of the device's own. */
    @GET("/oauth/v2/device/code")
    suspend fun deviceCode(
        @Query("client_id") clientId: String,
        @Query("new_credentials") newCredentials: String,
    ): Map<String, Any?>

    /** The device's client id and secret, once the user has approved its code. */
    @GET("/oauth/v2/device/credentials")
    suspend fun deviceCredentials(@Query("client_id") clientId: String, @Query("code") code: String): RdCredentials

    @FormUrlEncoded
    @POST("/oauth/v2/token")
    suspend fun token(
        @Field("client_id") clientId: String,
        @Field("client_secret") clientSecret: String,
        @Field("code") code: String,
        @Field("grant_type") grantType: String,
    ): RdToken

    /** The same token request, with the caller's continuation (as a compiled suspend lambda calls it). */
    @FormUrlEncoded
    @POST("/oauth/v2/token")
    fun requestToken(
        @Field("client_id") clientId: String?,
        @Field("client_secret") clientSecret: String?,
        @Field("code") code: String?,
        @Field("grant_type") grantType: String,
        continuation: Continuation<in RdToken>,
    ): Any?
}
