// Stub server: stands in for Real-Debrid's API (api.real-debrid.com): the device-code OAuth sign-in (code, the
// device's own credentials once approved, tokens from the device code or a refresh token), the account, the torrent
// list and a torrent's info, adding a magnet and choosing its files, the downloads list and unrestricting a hoster
// link, kept in data.json's "realdebrid"
// state. The account's private API token is a bearer token too, as on Real-Debrid.
package stubserver

class RealDebrid(private val s: StubServer) {
    private val rd get() = s.data["realdebrid"].obj()
    private val grant = "http://oauth.net/grant_type/device/1.0"

    /** A device's own client id and secret, handed out once its code is approved. */
    private class Client(val id: String, val secret: String, val deviceCode: String)

    private val clients = mutableListOf<Client>()

    /** The access tokens handed out, and each unused refresh token with the client it belongs to. */
    private val accessTokens = mutableSetOf<String>()
    private val refreshTokens = mutableMapOf<String, Client>()

    fun handle(r: Request): Response = when ("${r.method} ${r.path}") {
        "GET /oauth/v2/device/code" -> {
            if (r.query["client_id"] != rd.str("client_id")) fail(403, "unknown_client", 1)
            else {
                val code = s.newDeviceCode("realdebrid")
                ok(linkedMapOf(
                    "device_code" to code.deviceCode, "user_code" to code.userCode, "interval" to 5,
                    "expires_in" to 600, "verification_url" to s.verificationUrl,
                    "direct_verification_url" to s.verificationUrl + "?code=" + code.userCode,
                ))
            }
        }
        "GET /oauth/v2/device/credentials" -> credentials(r.query["client_id"], r.query["code"].orEmpty())
        "POST /oauth/v2/token" -> token(r.form())
        else -> if (!r.path.startsWith("/rest/1.0/")) fail(404, "unknown_ressource", 7)
            else if (r.bearer() !in accessTokens && r.bearer() != rd.str("api_token")) fail(401, "bad_token", 8)
            else rest(r, r.path.removePrefix("/rest/1.0/"))
    }

    private fun rest(r: Request, path: String): Response = when {
        r.method == "GET" && path == "user" -> ok(rd["user"])
        r.method == "GET" && path == "torrents" -> page(r, rd["torrents"].objs().map { it - "files" })
        r.method == "GET" && path.startsWith("torrents/info/") ->
            rd["torrents"].objs().firstOrNull { it["id"] == path.substringAfterLast('/') }?.let { ok(it) } ?: fail(404, "unknown_ressource", 7)
        r.method == "GET" && path == "downloads" -> page(r, rd["downloads"].objs().map { withDownload(it) })
        r.method == "POST" && path == "unrestrict/link" -> unrestrict(r.form()["link"].orEmpty())
        r.method == "POST" && path == "torrents/addMagnet" -> addMagnet(r.form()["magnet"].orEmpty())
        r.method == "POST" && path.startsWith("torrents/selectFiles/") -> selectFiles(path.substringAfterLast('/'), r.form()["files"].orEmpty())
        else -> fail(404, "unknown_ressource", 7)
    }

    // dn= names the torrent, xt=urn:btih: gives its hash; it waits for its files to be chosen.
    private fun addMagnet(magnet: String): Response {
        val params = Request.parseQuery(magnet.substringAfter("magnet:?", ""))
        val hash = params["xt"]?.takeIf { it.startsWith("urn:btih:", true) }?.substring(9)?.lowercase()
        if (hash.isNullOrEmpty()) return fail(400, "magnet_invalid", 30)
        val id = token(13)
        rd["torrents"].list().add(0, linkedMapOf<String, Any?>("id" to id, "filename" to (params["dn"] ?: hash), "hash" to hash, "bytes" to 0,
            "host" to "real-debrid.com", "split" to 2000, "progress" to 0, "status" to "waiting_files_selection",
            "added" to java.time.Instant.now().toString(), "files" to ArrayList<Any?>(), "links" to ArrayList<Any?>()))
        return Response(201, Json.write(mapOf("id" to id, "uri" to "${s.baseUrl}api.real-debrid.com/rest/1.0/torrents/info/$id")))
    }

    // "all" or a comma-separated list of file ids; the torrent then queues.
    private fun selectFiles(id: String, files: String): Response {
        val t = rd["torrents"].objs().firstOrNull { it["id"] == id } ?: return fail(404, "unknown_ressource", 7)
        if (files.isBlank()) return fail(400, "parameter_missing", 2)
        (t as MutableMap<String, Any?>)["status"] = "queued"
        return Response(204, "")
    }

    // page counts from 1; limit defaults to 100. The total goes in X-Total-Count.
    private fun page(r: Request, items: List<Map<String, Any?>>): Response {
        val limit = r.query["limit"]?.toIntOrNull()?.coerceIn(1, 5000) ?: 100
        val from = ((r.query["page"]?.toIntOrNull() ?: 1).coerceAtLeast(1) - 1) * limit
        return Response(200, Json.write(items.drop(from).take(limit)), headers = mapOf("X-Total-Count" to items.size.toString()))
    }

    private fun withDownload(d: Map<String, Any?>) = LinkedHashMap(d).apply { put("download", "${s.baseUrl}dl/rd/${d["id"]}/${d["filename"]}") }

    // A hoster link of a torrent (the n-th link is the n-th selected file) or of the downloads list; the result
    // joins the downloads list once.
    private fun unrestrict(link: String): Response {
        rd["downloads"].objs().firstOrNull { it["link"] == link }?.let { return ok(withDownload(it)) }
        for (t in rd["torrents"].objs()) {
            val i = t["links"].list().indexOf(link)
            if (i < 0) continue
            val file = t["files"].objs().filter { it.int("selected") == 1 }.getOrNull(i) ?: break
            val name = file.str("path").orEmpty().substringAfterLast('/')
            val d = linkedMapOf<String, Any?>("id" to token(13), "filename" to name, "mimeType" to "application/octet-stream",
                "filesize" to file["bytes"], "link" to link, "host" to "real-debrid.com", "chunks" to 16, "streamable" to 1,
                "generated" to java.time.Instant.now().toString())
            rd["downloads"].list().add(0, d)
            return ok(withDownload(d))
        }
        return fail(503, "unavailable_file", 19)
    }

    private fun credentials(clientId: String?, deviceCode: String): Response {
        if (clientId != rd.str("client_id")) return fail(403, "unknown_client", 1)
        val code = s.deviceCode("realdebrid", deviceCode) ?: return fail(403, "unknown_device_code", 2)
        if (!code.approved) return fail(403, "authorization_pending", 3)
        val client = clients.firstOrNull { it.deviceCode == deviceCode }
            ?: Client("stub-" + token(12), token(32), deviceCode).also { clients += it }
        return ok(mapOf("client_id" to client.id, "client_secret" to client.secret))
    }

    // The code is the approved device code (first sign-in) or a refresh token of the same client.
    private fun token(form: Map<String, String>): Response {
        if (form["grant_type"] != grant) return fail(400, "unsupported_grant_type", 4)
        val client = clients.firstOrNull { it.id == form["client_id"] && it.secret == form["client_secret"] }
            ?: return fail(403, "invalid_client", 5)
        val code = form["code"].orEmpty()
        val byDevice = code == client.deviceCode && s.deviceCode("realdebrid", code)?.approved == true
        if (byDevice) s.dropDeviceCode(s.deviceCode("realdebrid", code)!!)
        else if (refreshTokens.remove(code) !== client) return fail(403, "invalid_code", 6)
        val access = token(32)
        val refresh = token(32)
        accessTokens += access
        refreshTokens[refresh] = client
        return ok(mapOf("access_token" to access, "expires_in" to 3600, "token_type" to "Bearer", "refresh_token" to refresh))
    }

    private val random = java.security.SecureRandom()

    private fun token(n: Int) = (1..n).map { "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567"[random.nextInt(32)] }.joinToString("")

    private fun ok(data: Any?) = Response(200, Json.write(data))

    private fun fail(status: Int, error: String, code: Int) = Response(status, Json.write(mapOf("error" to error, "error_code" to code)))
}
