package unnamed

import com.calnevik.companion.data.model.RdUser
import retrofit2.http.GET

/** Real-Debrid's REST API (base .../rest/1.0/), with the OAuth calls of [RealDebridService]. */
interface RealDebridApi : RealDebridService {
    @GET("user")
    suspend fun user(): RdUser
}
