package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.IOException
import java.util.concurrent.TimeUnit

/**
 * Asks one address whether Kodi's JSON-RPC answers on [port]: a pong, or a 401 (a Kodi behind a password),
 * means a Kodi is there. Short timeouts, since most addresses of a subnet answer nothing.
 */
class ProbeClient(@JvmField val port: Int, timeoutMillis: Long = 800L) {
    private val http = OkHttpClient.Builder()
        .connectTimeout(timeoutMillis, TimeUnit.MILLISECONDS)
        .readTimeout(timeoutMillis, TimeUnit.MILLISECONDS)
        .build()

    fun isKodi(host: String): Boolean {
        val request = Request.Builder()
            .url("http://$host:$port/jsonrpc")
            .post("""{"jsonrpc":"2.0","method":"JSONRPC.Ping","id":1}""".toRequestBody("application/json".toMediaType()))
            .build()
        return try {
            http.newCall(request).execute().use { response ->
                response.code == 401 || response.isSuccessful && response.body?.string().orEmpty().contains("\"pong\"")
            }
        } catch (e: IOException) {
            false
        }
    }
}

/** The Kodi hosts a scan has found, in the order they answered. */
class ProbeResults {
    private val hosts = MutableStateFlow<List<String>>(emptyList())
    val found: StateFlow<List<String>> get() = hosts

    fun add(host: String) = hosts.update { if (host in it) it else it + host }
}

/** Probes one host ([prefix].[host]) of the scanned subnet; a Kodi found goes into [results]. */
class HostProbe(
    private val prefix: String,
    private val host: Int,
    private val scannedAddress: String?,
    private val client: ProbeClient?,
    private val results: ProbeResults?,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val address = "$prefix.$host"
        if (client != null && client.isKodi(address)) results?.add(address)
        return Unit
    }
}
