// Stub server: stands in for the web services the app talks to (TMDB, Trakt, TorBox, Real-Debrid and Kodi's JSON-RPC).
// One HTTP server on 127.0.0.1 on a free port, serving {baseUrl}{original host}{original path}, {baseUrl}jsonrpc for Kodi and {baseUrl}activate for device sign-ins.
// Every answer is computed from the request and the state loaded from data.json.
package stubserver

import com.squareup.moshi.Moshi
import com.sun.net.httpserver.Headers
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.Executors

class StubServer private constructor(dataText: String) {
    /** The whole state: data.json as maps and lists, changed in place by the requests. */
    val data: MutableMap<String, Any?> = Json.parse(movedToToday(dataText)).obj()

    private val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    val port: Int get() = http.address.port
    val baseUrl: String get() = "http://127.0.0.1:$port/"

    val tmdb = Tmdb(this)
    val torBox = TorBox(this)
    val kodi = Kodi(this)
    val realDebrid = RealDebrid(this)
    val trakt = Trakt(this)
    val tmdbLists = TmdbLists(this)

    /** Kodi's expected basic-auth user and password (from data.json; a test may change them). */
    var kodiUsername: String = data["kodi"].obj().str("username") ?: ""
    var kodiPassword: String = data["kodi"].obj().str("password") ?: ""

    // The API hosts the app's requests are rewritten from.
    private val hosts: Map<String, (Request) -> Response> = mapOf(
        "api.themoviedb.org" to tmdb::handle,
        "api.torbox.app" to torBox::handle,
        "api.real-debrid.com" to realDebrid::handle,
        "api.trakt.tv" to trakt::handle,
    )

    /** A device sign-in in progress: the app polls with deviceCode, the user approves userCode. */
    class DeviceCode(val service: String, val deviceCode: String, val userCode: String) {
        var approved = false
    }

    private val deviceCodes = mutableListOf<DeviceCode>()
    private val random = java.security.SecureRandom()

    private fun code(chars: String, n: Int) = (1..n).map { chars[random.nextInt(chars.length)] }.joinToString("")

    fun newDeviceCode(service: String): DeviceCode = synchronized(this) {
        DeviceCode(service, code("abcdef0123456789", 32), code("ABCDEFGHJKLMNPQRSTUVWXYZ23456789", 8))
            .also { deviceCodes += it }
    }

    fun deviceCode(service: String, deviceCode: String): DeviceCode? =
        deviceCodes.firstOrNull { it.service == service && it.deviceCode == deviceCode }

    fun userCode(service: String, userCode: String): DeviceCode? =
        deviceCodes.firstOrNull { it.service == service && it.userCode == userCode }

    /** Ends a sign-in once its token has been handed out. */
    fun dropDeviceCode(code: DeviceCode) { deviceCodes.remove(code) }

    /** The user codes waiting for approval, oldest first. */
    fun pendingCodes(): List<String> = synchronized(this) { deviceCodes.filter { !it.approved }.map { it.userCode } }

    /** Approves a pending sign-in as the user would at the verification URL; false for an unknown code. */
    fun approve(userCode: String): Boolean = synchronized(this) {
        val code = deviceCodes.firstOrNull { it.userCode.equals(userCode.trim(), ignoreCase = true) } ?: return false
        code.approved = true
        true
    }

    val verificationUrl: String get() = baseUrl + "activate"

    fun stop() = http.stop(0)

    private fun serve(ex: HttpExchange) {
        val res = try {
            val req = Request(ex)
            val first = req.path.trimStart('/').substringBefore('/')
            val rest = req.path.trimStart('/').substringAfter('/', "")
            synchronized(this) {
                when {
                    first == "jsonrpc" -> kodi.handle(req)
                    first == "activate" -> activate(req)
                    first == "dl" -> torBox.download(rest)
                    first in hosts -> hosts.getValue(first)(req.copy(path = "/$rest"))
                    else -> Response(404, Json.write(mapOf("error" to "no stub endpoint for ${req.path}")))
                }
            }
        } catch (e: Exception) {
            Response(500, Json.write(mapOf("error" to e.toString())))
        }
        res.headers.forEach { (k, v) -> ex.responseHeaders.add(k, v) }
        ex.responseHeaders.add("Content-Type", res.type)
        val bytes = res.body.toByteArray(Charsets.UTF_8)
        ex.sendResponseHeaders(res.status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) ex.responseBody.use { it.write(bytes) }
        ex.close()
    }

    // The verification page: GET or POST with code=USERCODE approves; without a code it shows a form.
    private fun activate(req: Request): Response {
        val code = req.query["code"] ?: req.query["user_code"] ?: req.form()["code"] ?: req.form()["user_code"]
        fun page(status: Int, text: String) = Response(status, "<html><body><p>$text</p>" +
            "<form method=\"post\"><input name=\"code\"><button>Approve</button></form></body></html>", "text/html; charset=utf-8")
        return when {
            code.isNullOrBlank() -> page(200, "Enter the code shown on your device.")
            approve(code) -> page(200, "Device approved.")
            else -> page(404, "Unknown code $code.")
        }
    }

    init {
        http.createContext("/") { serve(it) }
        http.executor = Executors.newCachedThreadPool { r -> Thread(r, "stubserver").apply { isDaemon = true } }
    }

    companion object {
        /** data.json's dates are written as of its "today": each moves by the days from then to this machine's today. */
        private fun movedToToday(text: String): String {
            val written = Regex("\"today\": \"(\\d{4}-\\d{2}-\\d{2})\"").find(text)?.groupValues?.get(1) ?: return text
            val days = java.time.temporal.ChronoUnit.DAYS.between(java.time.LocalDate.parse(written), java.time.LocalDate.now())
            return Regex("\"(\\d{4}-\\d{2}-\\d{2})").replace(text) { "\"" + java.time.LocalDate.parse(it.groupValues[1]).plusDays(days) }
        }

        /** Starts a server on a free port with the data of [dataFile] (default: stubserver/data.json). */
        @JvmStatic
        @JvmOverloads
        fun start(dataFile: File? = null): StubServer {
            val text = dataFile?.readText()
                ?: StubServer::class.java.getResource("/stubserver/data.json")?.readText()
                ?: File("stubs/stubserver/data.json").readText()
            return StubServer(text).also { it.http.start() }
        }
    }
}

data class Request(
    val method: String,
    val path: String,
    val query: Map<String, String>,
    val headers: Headers,
    val body: ByteArray,
) {
    constructor(ex: HttpExchange) : this(
        ex.requestMethod, ex.requestURI.path,
        parseQuery(ex.requestURI.rawQuery), ex.requestHeaders, ex.requestBody.readBytes(),
    )

    fun header(name: String): String? = headers.getFirst(name)

    fun bearer(): String? = header("Authorization")?.takeIf { it.startsWith("Bearer ", true) }?.substring(7)?.trim()

    fun json(): Any? = Json.parse(String(body))

    /** The fields of a form-encoded or multipart body. */
    fun form(): Map<String, String> {
        val type = header("Content-Type") ?: return emptyMap()
        if (type.startsWith("application/x-www-form-urlencoded")) return parseQuery(String(body))
        if (!type.startsWith("multipart/")) return emptyMap()
        val boundary = "--" + type.substringAfter("boundary=").trim('"')
        val out = LinkedHashMap<String, String>()
        for (part in String(body, Charsets.ISO_8859_1).split(boundary)) {
            val head = part.substringBefore("\r\n\r\n", "")
            val name = Regex("name=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: continue
            val value = part.substringAfter("\r\n\r\n").removeSuffix("\r\n")
            out[name] = String(value.toByteArray(Charsets.ISO_8859_1))
        }
        return out
    }

    companion object {
        fun parseQuery(raw: String?): Map<String, String> =
            raw.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
                URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
            }
    }
}

class Response(
    val status: Int,
    val body: String,
    val type: String = "application/json; charset=utf-8",
    val headers: Map<String, String> = emptyMap(),
)

/** JSON through Moshi as plain maps and lists; whole numbers come back as Long. */
object Json {
    private val adapter = Moshi.Builder().build().adapter(Any::class.java).serializeNulls()

    fun parse(text: String): Any? = norm(adapter.fromJson(text))

    fun write(value: Any?): String = adapter.toJson(value)

    private fun norm(v: Any?): Any? = when (v) {
        is Map<*, *> -> v.entries.associateTo(LinkedHashMap<String, Any?>()) { it.key as String to norm(it.value) }
        is List<*> -> v.mapTo(ArrayList()) { norm(it) }
        is Double -> if (v % 1.0 == 0.0 && Math.abs(v) < 1e15) v.toLong() else v
        else -> v
    }
}

typealias Obj = MutableMap<String, Any?>

@Suppress("UNCHECKED_CAST")
fun Any?.obj(): Obj = (this as? MutableMap<String, Any?>) ?: LinkedHashMap()

@Suppress("UNCHECKED_CAST")
fun Any?.list(): MutableList<Any?> = (this as? MutableList<Any?>) ?: ArrayList()

fun Any?.objs(): List<Obj> = list().map { it.obj() }

fun Map<String, Any?>.str(key: String): String? = this[key] as? String

fun Map<String, Any?>.int(key: String): Int? = (this[key] as? Number)?.toInt()

fun Map<String, Any?>.num(key: String): Double = (this[key] as? Number)?.toDouble() ?: 0.0

fun Map<String, Any?>.ints(key: String): List<Int> = this[key].list().mapNotNull { (it as? Number)?.toInt() }
