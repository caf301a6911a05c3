// Stub server: stands in for Kodi's JSON-RPC API (POST /jsonrpc with basic auth): JSONRPC.Ping and Version, one
// video player (GetActivePlayers, GetProperties, GetItem, Open, Seek, SetSubtitle, PlayPause, Stop, GoTo), the video
// playlist, and Files.GetDirectory answering the CalneVik add-on's source listing from data.json's "kodi" part.
package stubserver

import java.net.URLDecoder
import java.util.Base64
import java.util.Locale

/**
 * Answers JSON-RPC calls as a Kodi host would, but from in-memory state: handle checks basic auth
 * and the POST method, parses one call or a batch, and sends each through call, which turns an
 * RpcError into a JSON-RPC error object. The playing item is a Playing whose position is worked
 * out from the wall clock, and current moves on through the video playlist when that position
 * reaches the item's end. Items are not real media: resolve and media build them from an add-on
 * URL's query and data.json's shows and movies, with a default runtime of 45 minutes for an
 * episode and 100 for a movie.
 */
class Kodi(private val s: StubServer) {
    private class RpcError(val code: Int, message: String) : Exception(message)

    /** What the player plays; the position runs on with the clock while speed is 1. */
    private class Playing(val item: Obj, val durationMs: Long) {
        var speed = 1
        var subtitleEnabled = false
        var subtitle = 0
        private var posMs = 0L
        private var since = System.currentTimeMillis()

        /**
         * Nothing is decoded or played, unlike in Kodi: the position is only the stored offset
         * plus the elapsed time times speed, capped at durationMs.
         */
        fun position() = minOf(durationMs, posMs + speed * (System.currentTimeMillis() - since))

        fun moveTo(ms: Long, newSpeed: Int = speed) {
            posMs = ms.coerceIn(0, durationMs)
            since = System.currentTimeMillis()
            speed = newSpeed
        }
    }

    private var playing: Playing? = null
    private val playlist = mutableListOf<Obj>()
    private var playlistPos = -1
    private val kodi get() = s.data["kodi"].obj()
    private val subtitles get() = kodi["subtitles"].objs()

    fun handle(r: Request): Response {
        val expected = "Basic " + Base64.getEncoder().encodeToString("${s.kodiUsername}:${s.kodiPassword}".toByteArray())
        if (s.kodiPassword.isNotEmpty() && r.header("Authorization") != expected) {
            return Response(401, "<html><body>401 Unauthorized</body></html>", "text/html",
                mapOf("WWW-Authenticate" to "Basic realm=\"Kodi\""))
        }
        if (r.method != "POST") return Response(405, "", "text/plain")
        val body = try {
            Json.parse(String(r.body))
        } catch (e: Exception) {
            return Response(200, Json.write(answer(null, null, RpcError(-32700, "Parse error."))))
        }
        val answers = (if (body is List<*>) body else listOf(body)).map { req ->
            val call = req.obj()
            try {
                answer(call["id"], call(call.str("method") ?: throw RpcError(-32600, "Invalid request."), call["params"].obj()), null)
            } catch (e: RpcError) {
                answer(call["id"], null, e)
            }
        }
        return Response(200, Json.write(if (body is List<*>) answers else answers[0]))
    }

    private fun answer(id: Any?, result: Any?, error: RpcError?): Obj = linkedMapOf<String, Any?>("id" to id, "jsonrpc" to "2.0").apply {
        if (error == null) put("result", result) else put("error", mapOf("code" to error.code, "message" to error.message))
    }

    private fun invalid(): Nothing = throw RpcError(-32602, "Invalid params.")

    private fun failed(): Nothing = throw RpcError(-32100, "Failed to execute method.")

    /**
     * Only the video player and the video playlist exist here. Player and playlist ids other than
     * 1 are rejected, while Kodi also has audio and picture players and playlists (ids 0 and 2).
     * JSONRPC.Version always reports 13.5.0, not the version of a running Kodi.
     */
    private fun call(method: String, p: Obj): Any? = when (method) {
        "JSONRPC.Ping" -> "pong"
        "JSONRPC.Version" -> mapOf("version" to mapOf("major" to 13, "minor" to 5, "patch" to 0))
        "Player.GetActivePlayers" ->
            if (current() == null) emptyList() else listOf(mapOf("playerid" to 1, "playertype" to "internal", "type" to "video"))
        "Player.GetProperties" -> player(p).let { pl -> properties(p).associateWith { property(pl, it) } }
        "Player.GetItem" -> mapOf("item" to fields(player(p).item, properties(p)))
        "Player.Open" -> open(p["item"].obj())
        "Player.PlayPause" -> player(p).let { pl ->
            val play = when (val v = p["play"]) {
                is Boolean -> v
                null, "toggle" -> pl.speed == 0
                else -> invalid()
            }
            pl.moveTo(pl.position(), if (play) 1 else 0)
            mapOf("speed" to pl.speed)
        }
        "Player.Stop" -> { player(p); playing = null; "OK" }
        "Player.Seek" -> seek(player(p), p["value"])
        "Player.SetSubtitle" -> setSubtitle(player(p), p["subtitle"], p["enable"] == true)
        "Player.GoTo" -> { player(p); goTo(p["to"]); "OK" }
        "Playlist.Clear" -> { playlistId(p); playlist.clear(); playlistPos = -1; "OK" }
        "Playlist.Add" -> {
            playlistId(p)
            (p["item"] as? List<*> ?: listOf(p["item"])).forEach { playlist += resolve(it.obj()) }
            "OK"
        }
        "Playlist.GetItems" -> {
            playlistId(p)
            mapOf("items" to playlist.map { fields(it, properties(p)) }, "limits" to limits(playlist.size))
        }
        "Files.GetDirectory" -> directory(p.str("directory") ?: invalid())
        else -> throw RpcError(-32601, "Method not found.")
    }

    // The video player is 1 and the video playlist 1, as in Kodi.
    private fun player(p: Obj): Playing {
        if (p.int("playerid") == null) invalid()
        return current()?.takeIf { p.int("playerid") == 1 } ?: failed()
    }

    private fun playlistId(p: Obj) { if (p.int("playlistid") != 1) invalid() }

    // A finished item gives way to the next one in the playlist, or stops the player.
    private fun current(): Playing? {
        val pl = playing ?: return null
        if (pl.position() < pl.durationMs) return pl
        if (playlistPos >= 0 && playlistPos + 1 < playlist.size) start(playlist[++playlistPos]) else playing = null
        return playing
    }

    private fun properties(p: Obj): List<String> = p["properties"].list().map { it as? String ?: invalid() }

    private fun property(pl: Playing, name: String): Any? = when (name) {
        "type" -> "video"
        "speed" -> pl.speed
        "time" -> time(pl.position())
        "totaltime" -> time(pl.durationMs)
        "percentage" -> if (pl.durationMs == 0L) 0.0 else pl.position() * 100.0 / pl.durationMs
        "playlistid" -> 1
        "position" -> playlistPos
        "canseek", "canchangespeed" -> true
        "live", "partymode", "shuffled" -> false
        "repeat" -> "off"
        "subtitleenabled" -> pl.subtitleEnabled
        "currentsubtitle" -> if (subtitles.isEmpty()) null else subtitle(pl.subtitle)
        "subtitles" -> subtitles.indices.map { subtitle(it) }
        else -> invalid()
    }

    private fun subtitle(i: Int) = mapOf("index" to i, "name" to subtitles[i]["name"], "language" to subtitles[i]["language"],
        "isdefault" to (i == 0), "isforced" to false, "isimpaired" to false)

    private fun time(ms: Long) = mapOf("hours" to ms / 3_600_000, "minutes" to ms / 60_000 % 60,
        "seconds" to ms / 1000 % 60, "milliseconds" to ms % 1000)

    private fun ms(t: Obj) = ((t.int("hours") ?: 0) * 3600L + (t.int("minutes") ?: 0) * 60L + (t.int("seconds") ?: 0)) * 1000 +
        (t.int("milliseconds") ?: 0)

    // Kodi's item: label and type always, the rest as asked.
    private fun fields(item: Obj, asked: List<String>): Obj {
        val out = linkedMapOf<String, Any?>("label" to item["label"], "type" to item["type"])
        for (f in asked) out[f] = item[f] ?: when (f) {
            "season", "episode" -> -1
            "year", "runtime" -> 0
            "uniqueid" -> emptyMap<String, String>()
            else -> ""
        }
        return out
    }

    private fun open(item: Obj): String {
        if (item.containsKey("playlistid")) {
            if (item.int("playlistid") != 1 || playlist.isEmpty()) failed()
            playlistPos = (item.int("position") ?: 0).takeIf { it in playlist.indices } ?: invalid()
            start(playlist[playlistPos])
        } else if (episodes(item)) {
            playlistPos = 0
            start(playlist[0])
        } else {
            start(resolve(item))
            playlistPos = -1
        }
        return "OK"
    }

    // The add-on's play_episode with a count above 1 queues that many episodes from the one named (as far as the
    // season goes) in the video playlist and plays the first.
    private fun episodes(item: Obj): Boolean {
        val file = item.str("file")?.takeIf { it.startsWith(PLUGIN) } ?: return false
        val q = Request.parseQuery(file.substringAfter('?', ""))
        val count = q["count"]?.toIntOrNull() ?: 1
        val first = q["episode"]?.toIntOrNull() ?: return false
        if (count <= 1) return false
        val queued = (first until first + count).mapNotNull { n -> media(q + ("episode" to "$n"))?.apply { put("file", file) } }
        if (queued.isEmpty()) failed()
        playlist.clear()
        playlist += queued
        return true
    }

    private fun start(item: Obj) {
        playing = Playing(item, (item.int("runtime") ?: 0) * 1000L)
    }

    private fun goTo(to: Any?) {
        val pos = when (to) {
            "next" -> playlistPos + 1
            "previous" -> playlistPos - 1
            is Number -> to.toInt()
            else -> invalid()
        }
        if (playlistPos < 0 || pos !in playlist.indices) failed()
        playlistPos = pos
        start(playlist[pos])
    }

    private fun seek(pl: Playing, value: Any?): Obj {
        val v = value as? Map<*, *> ?: mapOf("percentage" to (value as? Number ?: invalid()))
        val step = mapOf("smallforward" to 30_000L, "smallbackward" to -30_000L, "bigforward" to 600_000L, "bigbackward" to -600_000L)
        val target = when {
            v["seconds"] is Number -> pl.position() + (v["seconds"] as Number).toLong() * 1000
            v["time"] is Map<*, *> -> ms(v["time"].obj())
            v["percentage"] is Number -> ((v["percentage"] as Number).toDouble() * pl.durationMs / 100).toLong()
            v["step"] is String -> pl.position() + (step[v["step"]] ?: invalid())
            else -> invalid()
        }
        pl.moveTo(target)
        return linkedMapOf("percentage" to property(pl, "percentage"), "time" to time(pl.position()), "totaltime" to time(pl.durationMs))
    }

    private fun setSubtitle(pl: Playing, subtitle: Any?, enable: Boolean): String {
        when (subtitle) {
            "off" -> pl.subtitleEnabled = false
            "on" -> pl.subtitleEnabled = true
            "next", "previous" -> if (subtitles.isNotEmpty()) {
                pl.subtitle = (pl.subtitle + (if (subtitle == "next") 1 else subtitles.size - 1)) % subtitles.size
            }
            is Number -> {
                pl.subtitle = subtitle.toInt().takeIf { it in subtitles.indices } ?: invalid()
                if (enable) pl.subtitleEnabled = true
            }
            else -> invalid()
        }
        return "OK"
    }

    // A file or URL plays under its file name; an add-on URL plays the title its parameters name.
    private fun resolve(item: Obj): Obj {
        val file = item.str("file") ?: invalid()
        if (file.startsWith(PLUGIN)) return (media(Request.parseQuery(file.substringAfter('?', ""))) ?: failed()).apply { put("file", file) }
        val name = URLDecoder.decode(file.substringBefore('?').trimEnd('/').substringAfterLast('/'), "UTF-8")
        return linkedMapOf("label" to name, "type" to "unknown", "title" to "", "file" to file,
            "runtime" to (kodi.int("file_minutes") ?: 0) * 60)
    }

    // The movie or episode an add-on URL names by its TMDB id (or title), season and episode.
    private fun media(q: Map<String, String>): Obj? {
        val id = (q["tmdb_id"] ?: q["tmdb"] ?: q["tmdbid"] ?: q["id"])?.toIntOrNull()
        val title = q["title"] ?: q["showtitle"] ?: q["name"]
        val season = q["season"]?.toIntOrNull()
        val episode = q["episode"]?.toIntOrNull()
        val type = q["type"] ?: q["media_type"] ?: q["mediatype"]
        val isEpisode = season != null && episode != null && type != "movie"
        val known = s.data[if (isEpisode) "shows" else "movies"].objs()
            .firstOrNull { it.int("id") == id || (id == null && title != null && (it.str("name") ?: it.str("title")).equals(title, true)) }
        if (known == null && title == null) return null
        val year = (known?.str(if (isEpisode) "first_air_date" else "release_date")?.take(4) ?: q["year"])?.toIntOrNull() ?: 0
        val tmdbId = known?.int("id") ?: id
        val out = linkedMapOf<String, Any?>("type" to if (isEpisode) "episode" else "movie", "year" to year,
            "uniqueid" to (tmdbId?.let { mapOf("tmdb" to "$it") } ?: emptyMap()))
        if (isEpisode) {
            val ep = known?.get("seasons").objs().firstOrNull { it.int("season_number") == season }
                ?.get("episodes").objs().firstOrNull { it.int("episode_number") == episode }
            if (known != null && ep == null) return null
            val show = known?.str("name") ?: title
            out += mapOf("label" to (ep?.str("name") ?: "$show S${season}E$episode"), "title" to (ep?.str("name") ?: ""),
                "showtitle" to show, "season" to season, "episode" to episode, "runtime" to (ep?.int("runtime") ?: 45) * 60)
        } else {
            val name = known?.str("title") ?: title
            out += mapOf("label" to name, "title" to name, "runtime" to (known?.int("runtime") ?: 100) * 60)
        }
        return out
    }

    // The add-on's source listing: one entry per source profile of data.json, sized by the title's runtime.
    private fun directory(dir: String): Obj {
        // Kodi's Files.GetDirectory lists any path or source Kodi can reach. This stub answers
        // only the add-on's app_list_sources listing and builds its entries from data.json's
        // sources. Any other directory gives Invalid params.
        if (!dir.startsWith(PLUGIN)) invalid()
        val query = dir.substringAfter('?', "")
        val q = Request.parseQuery(query)
        if (q["mode"] != "app_list_sources") invalid()
        val item = media(q)
        val rest = query.split('&').filter { !it.startsWith("mode=") }.joinToString("&")
        val files = if (item == null) emptyList() else kodi["sources"].objs().mapIndexed { i, src ->
            val gb = (item.int("runtime") ?: 0) / 3600.0 * src.num("gb_per_hour")
            mapOf("file" to "$PLUGIN?mode=play_source&$rest&source=$i", "filetype" to "file", "type" to "unknown",
                "label" to "${src["quality"]} · ${src["provider"]} · ${String.format(Locale.ROOT, "%.1f GB", gb)} · ${item["label"]}")
        }
        return linkedMapOf("files" to files, "limits" to limits(files.size))
    }

    private fun limits(n: Int) = mapOf("start" to 0, "end" to n, "total" to n)

    companion object {
        const val PLUGIN = "plugin://plugin.video.calnevik/"
    }
}
