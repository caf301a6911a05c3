package unnamed

import com.calnevik.companion.data.model.TbEditUsenet
import com.calnevik.companion.data.model.TbResponse
import com.calnevik.companion.data.model.TbTorrent
import com.calnevik.companion.data.model.TbUsenet
import org.json.JSONObject
import retrofit2.HttpException
import java.io.IOException

/**
 * The TorBox API as ApiClientFactory and the screens name it: TorBoxService, with the calls under the
 * names that the TorBox screen's code gives them (app.downloadApi). The client already signs each request with
 * the stored key, so the token those callers pass matters only where TorBox wants it in the query (requestdl).
 * These answer a failed request (an error status or no connection) with a failed TbResponse instead of throwing.
 */
interface DownloadApi : TorBoxService {
    suspend fun getTorrents(token: String): TbResponse<List<TbTorrent>> = tbAnswer { getTorrentList(true) }

    suspend fun getUsenet(token: String): TbResponse<List<TbUsenet>> = tbAnswer { getUsenetList(true) }

    suspend fun fetchTorrent(id: Int, bypassCache: Boolean): TbResponse<TbTorrent> = tbAnswer { getTorrent(id, bypassCache) }

    suspend fun fetchUsenet(id: Int, bypassCache: Boolean): TbResponse<TbUsenet> = tbAnswer { getUsenet(id, bypassCache) }

    /** Fetches one item again past TorBox's cache (torrent, or usenet download when isUsenet). */
    suspend fun refreshCached(token: String, id: Int, isUsenet: Boolean): TbResponse<*> =
        if (isUsenet) fetchUsenet(id, true) else fetchTorrent(id, true)

    suspend fun requestTorrentLink(token: String, id: Int, fileId: Int?, zipLink: Boolean): TbResponse<String> =
        tbAnswer { requestTorrentDownloadLink(token, id, fileId, zipLink) }

    suspend fun requestUsenetLink(token: String, id: Int, fileId: Int?, zipLink: Boolean, userIp: Boolean): TbResponse<String> =
        tbAnswer { requestUsenetDownloadLink(token, id, fileId, zipLink, userIp) }

    suspend fun editUsenet(body: TbEditUsenet) = editUsenetDownload(body)
}

/** The call's answer; an error status gives TorBox's own error body, no connection a failed response with its message. */
internal suspend fun <T> tbAnswer(call: suspend () -> TbResponse<T>): TbResponse<T> = try {
    call()
} catch (e: HttpException) {
    val body = runCatching { JSONObject(e.response()?.errorBody()?.string().orEmpty()) }.getOrNull()
    TbResponse(false, body?.optString("error")?.takeIf { it.isNotEmpty() && it != "null" },
        body?.optString("detail")?.takeIf { it.isNotEmpty() && it != "null" } ?: e.message)
} catch (e: IOException) {
    TbResponse(false, null, e.message ?: e.javaClass.simpleName)
}

/**
 * A message for a failed request: the error answer's detail (TorBox) or error (Real-Debrid), else the exception's
 * own message.
 */
fun errorMessage(e: Throwable): String {
    if (e is HttpException) {
        val body = runCatching { JSONObject(e.response()?.errorBody()?.string().orEmpty()) }.getOrNull()
        val text = listOf("detail", "error").map { body?.optString(it) }.firstOrNull { !it.isNullOrEmpty() && it != "null" }
        if (text != null) return text
    }
    return e.message ?: e.javaClass.simpleName
}
