// Stub server: stands in for TorBox's API (api.torbox.app/v1/api): device sign-in, the account, and the torrent and
// usenet lists with create, control, edit and download links, kept in data.json's "torbox" state.
package stubserver

import java.net.URLEncoder
import java.security.MessageDigest
import java.time.Instant

class TorBox(private val s: StubServer) {
    private val tb get() = s.data["torbox"].obj()

    fun handle(r: Request): Response {
        val path = r.path.removePrefix("/v1/api/")
        if (path == r.path) return fail(404, "ENDPOINT_NOT_FOUND", "No such endpoint.")
        when ("${r.method} $path") {
            "GET user/auth/device/start" -> {
                val code = s.newDeviceCode("torbox")
                return ok(linkedMapOf(
                    "device_code" to code.deviceCode, "code" to code.userCode, "verification_url" to s.verificationUrl,
                    "friendly_verification_url" to s.verificationUrl + "?code=" + code.userCode,
                    "expires_at" to Instant.now().plusSeconds(600).toString(), "interval" to 5,
                ), "Go to the verification URL and enter the code.")
            }
            "POST user/auth/device/token" -> {
                val code = s.deviceCode("torbox", r.json().obj().str("device_code") ?: "")
                    ?: return fail(400, "INVALID_DEVICE_CODE", "Unknown or expired device code.")
                if (!code.approved) return fail(400, "AUTHORIZATION_PENDING", "The user has not approved this device yet.")
                s.dropDeviceCode(code)
                return ok(mapOf("access_token" to tb.str("api_key"), "token_type" to "Bearer"), "Device approved.")
            }
        }
        // requestdl takes the key as ?token=, every other call as a bearer token.
        val key = if (path.endsWith("/requestdl")) r.query["token"] else r.bearer()
        if (key.isNullOrEmpty()) return fail(401, "NO_AUTH", "No API key given.")
        if (key != tb.str("api_key")) return fail(401, "BAD_TOKEN", "The API key is not valid.")
        val kind = path.substringBefore('/')
        val list = tb[kind].objs()
        return when ("${r.method} $path") {
            "GET user/me" -> ok(tb["user"], "User found.")
            "GET torrents/mylist", "GET usenet/mylist" -> {
                val id = r.query["id"]?.toIntOrNull()
                if (id == null) ok(list.sortedByDescending { it.str("created_at") }, "List found.")
                else find(kind, id)?.let { ok(it, "Item found.") } ?: fail(404, "ITEM_NOT_FOUND", "No item with id $id.")
            }
            "POST torrents/createtorrent" -> createTorrent(r.form()["magnet"].orEmpty())
            "POST usenet/createusenetdownload" -> createUsenet(r.form())
            "POST torrents/controltorrent" -> control(kind, r.json().obj().int("torrent_id"), r.json().obj().str("operation"))
            "POST usenet/controlusenetdownload" -> control(kind, r.json().obj().int("usenet_id"), r.json().obj().str("operation"))
            "PUT torrents/edittorrent" -> edit(kind, r.json().obj(), "torrent_id")
            "PUT usenet/editusenetdownload" -> edit(kind, r.json().obj(), "usenet_download_id")
            "GET torrents/requestdl" -> link(kind, r.query["torrent_id"], r.query)
            "GET usenet/requestdl" -> link(kind, r.query["usenet_id"], r.query)
            else -> fail(404, "ENDPOINT_NOT_FOUND", "No such endpoint.")
        }
    }

    private fun find(kind: String, id: Int) = tb[kind].objs().firstOrNull { it.int("id") == id }

    private fun add(kind: String, fields: Obj): Obj {
        val item = linkedMapOf<String, Any?>("id" to (tb[kind].objs().mapNotNull { it.int("id") }.maxOrNull() ?: 0) + 1)
        item += fields
        tb[kind].list() += item
        return item
    }

    // dn= names the torrent, xt=urn:btih: gives its hash. A hash TorBox already has cached arrives finished.
    private fun createTorrent(magnet: String): Response {
        // Only a magnet link is read here, while TorBox's createtorrent also takes an uploaded
        // .torrent file.
        val params = Request.parseQuery(magnet.substringAfter("magnet:?", ""))
        val hash = params["xt"]?.takeIf { it.startsWith("urn:btih:", true) }?.substring(9)?.lowercase()
        if (hash.isNullOrEmpty()) return fail(400, "INVALID_MAGNET", "The magnet link has no info hash.")
        find("torrents", hash)?.let { return ok(created(it, "torrent_id"), "Torrent already in your list.") }
        val cached = tb["cached"].objs().firstOrNull { it.str("hash") == hash }
        val files = cached?.get("files").objs().mapIndexed { i, f -> LinkedHashMap(f).apply { put("id", i) } }
        // A torrent whose hash is not in the cached table is stored as metaDL with progress 0, and
        // nothing here ever advances it, so requestdl keeps answering DOWNLOAD_NOT_READY for it,
        // whereas TorBox goes on to download it.
        val item = add("torrents", linkedMapOf<String, Any?>(
            "hash" to hash, "name" to (params["dn"] ?: hash), "size" to (cached?.get("size") ?: 0),
            "created_at" to Instant.now().toString(), "download_state" to if (cached != null) "cached" else "metaDL",
            "progress" to if (cached != null) 1.0 else 0.0, "download_present" to (cached != null),
            "download_finished" to (cached != null), "cached" to (cached != null), "airlocked" to false, "files" to files,
        ))
        return ok(created(item, "torrent_id"), if (cached != null) "Found cached torrent." else "Torrent added.")
    }

    // The NZB comes as a link (or a file part); its name is the link's last path segment without .nzb.
    private fun createUsenet(form: Map<String, String>): Response {
        val link = form["link"] ?: form["file"]
        if (link.isNullOrBlank()) return fail(400, "NO_FILE", "Give an NZB link or file.")
        val name = form["name"] ?: link.substringBefore('?').trimEnd('/').substringAfterLast('/').removeSuffix(".nzb")
        val hash = MessageDigest.getInstance("MD5").digest(link.toByteArray()).joinToString("") { "%02x".format(it) }
        find("usenet", hash)?.let { return ok(created(it, "usenetdownload_id"), "Download already in your list.") }
        // New usenet downloads stay at downloading with progress 0 and no files, since nothing
        // here advances them, so requestdl always refuses them, unlike TorBox, which fetches the
        // NZB's content.
        val item = add("usenet", linkedMapOf<String, Any?>(
            "hash" to hash, "name" to name, "size" to 0, "created_at" to Instant.now().toString(),
            "download_state" to "downloading", "progress" to 0.0, "download_present" to false,
            "download_finished" to false, "airlocked" to false, "files" to ArrayList<Any?>(),
        ))
        return ok(created(item, "usenetdownload_id"), "Usenet download added.")
    }

    private fun find(kind: String, hash: String) = tb[kind].objs().firstOrNull { it.str("hash") == hash }

    private fun created(item: Obj, idKey: String) =
        mapOf(idKey to item["id"], "name" to item["name"], "hash" to item["hash"], "auth_id" to tb["user"].obj().int("id").toString())

    private fun control(kind: String, id: Int?, operation: String?): Response {
        val item = id?.let { find(kind, it) } ?: return fail(404, "ITEM_NOT_FOUND", "No item with id $id.")
        // reannounce changes nothing here, while TorBox asks the torrent's trackers for peers
        // again.
        when (operation) {
            "delete" -> tb[kind].list().remove(item)
            "pause" -> item["download_state"] = "paused"
            "resume" -> item["download_state"] = if (item["download_finished"] == true) "completed" else "downloading"
            "reannounce" -> {}
            else -> return fail(400, "INVALID_OPTION", "Unknown operation $operation.")
        }
        return ok(null, "Operation $operation done.")
    }

    private fun edit(kind: String, body: Obj, idKey: String): Response {
        val item = body.int(idKey)?.let { find(kind, it) } ?: return fail(404, "ITEM_NOT_FOUND", "No item with id ${body[idKey]}.")
        for (k in listOf("name", "airlocked", "tags")) if (body.containsKey(k)) item[k] = body[k]
        return ok(null, "Edited.")
    }

    private fun link(kind: String, id: String?, q: Map<String, String>): Response {
        val item = id?.toIntOrNull()?.let { find(kind, it) } ?: return fail(404, "ITEM_NOT_FOUND", "No item with id $id.")
        if (item["download_finished"] != true) return fail(400, "DOWNLOAD_NOT_READY", "The download has not finished.")
        val zip = q["zip_link"] == "true"
        val file = if (zip) null else item["files"].objs().let { files ->
            q["file_id"]?.let { f -> files.firstOrNull { it.int("id") == f.toIntOrNull() } } ?: files.firstOrNull()
        }
        if (!zip && file == null) return fail(404, "FILE_NOT_FOUND", "No such file.")
        val name = if (zip) "${item["name"]}.zip" else file!!.str("short_name") ?: file.str("name")!!.substringAfterLast('/')
        return ok("${s.baseUrl}dl/$kind/${item["id"]}/${if (zip) "zip" else file!!["id"]}/${URLEncoder.encode(name, "UTF-8")}", "Link made.")
    }

    /** A download link made by requestdl: a few bytes naming the file while the item is still there. */
    fun download(path: String): Response {
        // The body is a short text naming the item and file, not the file's bytes that a TorBox
        // link serves.
        val p = path.split('/')
        val item = p.getOrNull(1)?.toIntOrNull()?.let { if (p[0] == "torrents" || p[0] == "usenet") find(p[0], it) else null }
            ?: return Response(404, "not found", "text/plain")
        return Response(200, "stub content of ${item["name"]}/${p.getOrNull(3)}\n", "application/octet-stream")
    }

    private fun ok(data: Any?, detail: String) =
        Response(200, Json.write(linkedMapOf("success" to true, "error" to null, "detail" to detail, "data" to data)))

    private fun fail(status: Int, error: String, detail: String) =
        Response(status, Json.write(linkedMapOf("success" to false, "error" to error, "detail" to detail, "data" to null)))
}
