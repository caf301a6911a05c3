/*
 * Talks to a Kodi instance over JSON-RPC and turns its answers into the app's models. Every remote
 * call goes through rpcRaw, which posts one request on the IO dispatcher and either returns the
 * answer's result member or throws IOException. The query methods build params, cast the result
 * and map its fields, turning absent or sentinel values into null. Every playback method ends in
 * playFile, which opens a plugin URL that pluginUrl builds for the CalneVik add-on. The request
 * counter is per-instance state, and callMethod runs rpcRaw for callers that pass a continuation
 * directly.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

import com.calnevik.companion.data.model.KodiDirItem
import com.calnevik.companion.data.model.KodiPlayingItem
import com.calnevik.companion.data.model.KodiSubtitle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Credentials
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import java.io.IOException
import java.net.URLEncoder
import java.util.concurrent.TimeUnit
import kotlin.coroutines.Continuation

/** How the Kodi add-on plays a title: with its default source, or after scraping for sources. */
enum class PlaybackMode(val value: String) { DEFAULT("default"), SCRAPE("scrape") }

/** What Player.GetProperties reports for the active player. */
data class PlayerProperties(
    val positionSec: Int,
    val durationSec: Int,
    val isPaused: Boolean,
    val subtitleEnabled: Boolean,
    val currentSubtitleIndex: Int?,
    val subtitles: List<KodiSubtitle>,
)

/**
 * Kodi's JSON-RPC over HTTP: each call is a POST to http://ip:port/jsonrpc with basic auth. Titles are
 * played through the CalneVik add-on's plugin URLs. client is the shared HTTP client; null uses a plain one.
 */
open class KodiClient(
    val ip: String,
    val port: Int,
    val username: String,
    val password: String,
    client: HttpClient?,
) {
    /**
     * A client built without an HttpClient uses the one companion OkHttpClient, so all such
     * instances share its connections.
     */
    private val http = client?.client ?: defaultClient
    /**
     * Numbers the requests of this instance, starting at 1; the answer is read from the same HTTP
     * response, so its id is not compared.
     */
    private var nextId = 1

    /** Sends one JSON-RPC call and returns its result; an HTTP or JSON-RPC error throws IOException. */
    suspend fun rpcRaw(method: String, params: JSONObject = JSONObject(), timeoutSec: Int = 0): Any? =
        withContext(Dispatchers.IO) {
            val body = JSONObject().put("jsonrpc", "2.0").put("id", nextId++).put("method", method).put("params", params)
            val request = Request.Builder()
                .url("http://$ip:$port/jsonrpc")
                .header("Authorization", Credentials.basic(username, password))
                .post(body.toString().toRequestBody("application/json".toMediaType()))
                .build()
            // newBuilder keeps the shared client's pools and changes only the read timeout; for
            // example, 60 lets a slow plugin directory take up to 60 seconds between reads. A
            // timeoutSec of 0 or less keeps the client's own timeouts.
            val call = if (timeoutSec > 0) http.newBuilder().readTimeout(timeoutSec.toLong(), TimeUnit.SECONDS).build() else http
            // use closes the response on both the return path and the throw paths.
            call.newCall(request).execute().use { response ->
                if (!response.isSuccessful) throw IOException("Kodi answered HTTP ${response.code}")
                // A body that is not a JSON object throws JSONException, which is not an
                // IOException.
                val answer = JSONObject(response.body!!.string())
                // For example, an error with code -32602 and message "Invalid params" becomes the
                // text "Kodi error -32602: Invalid params".
                answer.optJSONObject("error")?.let { throw IOException("Kodi error ${it.optInt("code")}: ${it.optString("message")}") }
                // opt yields null when there is no result member; otherwise the result may be a
                // string, an array or an object, which callers cast.
                answer.opt("result")
            }
        }

    /** True when Kodi answers a ping. */
    suspend fun ping(): Boolean = rpcRaw("JSONRPC.Ping") == "pong"

    /** The id of the first active player, or null when nothing plays. */
    suspend fun activePlayerId(): Int? {
        // Several players can be active at once; only the first one's id is returned.
        val players = rpcRaw("Player.GetActivePlayers") as JSONArray
        return if (players.length() == 0) null else players.getJSONObject(0).getInt("playerid")
    }

    suspend fun playerProperties(playerId: Int): PlayerProperties {
        // All six properties come back from a single call.
        val fields = JSONArray(listOf("time", "totaltime", "speed", "subtitleenabled", "currentsubtitle", "subtitles"))
        val result = rpcRaw("Player.GetProperties", JSONObject().put("playerid", playerId).put("properties", fields)) as JSONObject
        // A missing subtitles array gives an empty list.
        val subtitles = result.optJSONArray("subtitles") ?: JSONArray()
        // Times are converted through seconds. Speed 0 counts as paused, and a missing speed
        // defaults to 1, so it counts as playing. The subtitle index is null when currentsubtitle
        // is absent or has no index.
        return PlayerProperties(
            positionSec = seconds(result.optJSONObject("time")),
            durationSec = seconds(result.optJSONObject("totaltime")),
            isPaused = result.optInt("speed", 1) == 0,
            subtitleEnabled = result.optBoolean("subtitleenabled"),
            currentSubtitleIndex = result.optJSONObject("currentsubtitle")?.takeIf { it.has("index") }?.getInt("index"),
            subtitles = (0 until subtitles.length()).map { subtitle(subtitles.getJSONObject(it)) },
        )
    }

    suspend fun playingItem(playerId: Int): KodiPlayingItem {
        // All seven properties come back from a single call.
        val fields = JSONArray(listOf("title", "showtitle", "season", "episode", "year", "file", "uniqueid"))
        val item = (rpcRaw("Player.GetItem", JSONObject().put("playerid", playerId).put("properties", fields)) as JSONObject)
            .getJSONObject("item")
        // When uniqueid is missing, the id map is empty; otherwise each key maps to its string
        // value, so {"tmdb":"12"} gives tmdb to "12".
        val ids = item.optJSONObject("uniqueid")
        // The sentinels separate absent from real values: a missing id gives null rather than 0, a
        // season or episode of -1 gives null while 0 is kept, a year of 0 gives null, and an empty
        // show title or file gives null.
        return KodiPlayingItem(
            id = item.optInt("id").takeIf { item.has("id") },
            label = item.optString("label"),
            type = item.optString("type", "unknown"),
            title = item.optString("title"),
            showTitle = item.optString("showtitle").takeIf { it.isNotEmpty() },
            season = item.optInt("season", -1).takeIf { it >= 0 },
            episode = item.optInt("episode", -1).takeIf { it >= 0 },
            year = item.optInt("year", 0).takeIf { it > 0 },
            file = item.optString("file").takeIf { it.isNotEmpty() },
            uniqueId = ids?.keys()?.asSequence()?.associateWith { ids.getString(it) } ?: emptyMap(),
        )
    }

    /** Files.GetDirectory of a path or plugin URL; plugins may take long, so the call waits timeoutSec. */
    suspend fun getDirectory(directory: String, timeoutSec: Int): List<KodiDirItem> {
        // Passes timeoutSec on as the read timeout, so slow plugin listings are not cut short by
        // the client's default.
        val result = rpcRaw("Files.GetDirectory", JSONObject().put("directory", directory).put("media", "files"), timeoutSec) as JSONObject
        // A missing files array gives an empty list; a file entry without a file member throws.
        val files = result.optJSONArray("files") ?: JSONArray()
        return (0 until files.length()).map {
            val file = files.getJSONObject(it)
            // An empty filetype or type becomes null.
            KodiDirItem(file.getString("file"), file.optString("label"), file.optString("filetype").ifEmpty { null }, file.optString("type").ifEmpty { null })
        }
    }

    /**
     * Opens a path or plugin URL on Kodi; Kodi's result is ignored, and errors still throw from
     * rpcRaw.
     */
    suspend fun playFile(file: String) {
        rpcRaw("Player.Open", JSONObject().put("item", JSONObject().put("file", file)))
    }

    /**
     * Plays the title as a movie, the same as playMovie.
     */
    suspend fun play(tmdbId: Int, title: String, year: Int, mode: PlaybackMode) = playMovie(tmdbId, title, year, mode)

    suspend fun playMovie(tmdbId: Int, title: String, year: Int, mode: PlaybackMode) =
        playFile(pluginUrl("play_movie", "tmdb_id" to tmdbId, "title" to title, "year" to year, "play_mode" to mode.value))

    /**
     * Plays a single episode in the default mode.
     */
    suspend fun playEpisode(tmdbId: Int, title: String, year: Int, season: Int, episode: Int) =
        playEpisode(tmdbId, title, year, season, episode, 1, PlaybackMode.DEFAULT)

    /** Plays count episodes of a season, starting with startEpisodeNum; playerId is the show's TMDB id. */
    suspend fun playEpisode(playerId: Int, showTitle: String, year: Int, seasonNum: Int, startEpisodeNum: Int, count: Int, mode: PlaybackMode) =
        playFile(
            pluginUrl(
                "play_episode", "tmdb_id" to playerId, "title" to showTitle, "year" to year, "season" to seasonNum,
                "episode" to startEpisodeNum, "count" to count, "play_mode" to mode.value,
            )
        )

    /**
     * Sends no play_mode.
     */
    suspend fun playNext(tmdbId: Int, title: String, year: Int, season: Int, episode: Int) =
        playFile(pluginUrl("play_next", "tmdb_id" to tmdbId, "title" to title, "year" to year, "season" to season, "episode" to episode))

    private fun pluginUrl(mode: String, vararg params: Pair<String, Any>): String =
        "plugin://plugin.video.calnevik/?mode=$mode" +
            params.joinToString("") { (key, value) -> "&$key=" + URLEncoder.encode(value.toString(), "UTF-8") }

    companion object {
        private val defaultClient = OkHttpClient()

        /** rpcRaw as compiled code calls it: the continuation last, then the default-argument mask. */
        @JvmStatic
        fun callMethod(client: KodiClient, method: String, params: JSONObject, continuation: Continuation<*>, mask: Int): Any? {
            // The mask is never read, so the call always uses rpcRaw's default timeout of 0.
            val call: suspend () -> Any? = { client.rpcRaw(method, params) }
            // Invoking the suspend lambda as a one-argument function with the caller's
            // continuation starts it. The return is rpcRaw's result, or the coroutine-suspended
            // marker when it suspends.
            return (call as (Continuation<*>) -> Any?)(continuation)
        }

        /**
         * Milliseconds are dropped, so {hours:1, minutes:2, seconds:3} gives 3723; a null time
         * gives 0.
         */
        private fun seconds(time: JSONObject?): Int =
            if (time == null) 0 else time.optInt("hours") * 3600 + time.optInt("minutes") * 60 + time.optInt("seconds")

        /**
         * A subtitle without an index throws; an empty name or language becomes null.
         */
        private fun subtitle(json: JSONObject) =
            KodiSubtitle(json.getInt("index"), json.optString("name").ifEmpty { null }, json.optString("language").ifEmpty { null })
    }
}

/** The same client under the name some files give it (see KodiClient), so the tracker's client serves both. */
typealias KodiPlayRequest = KodiClient
