/*
 * Drives a local stub server over real HTTP with OkHttp and checks the server-side rules the app's
 * jobs depend on. Those rules are: TorBox device sign-in succeeding only after the code is posted,
 * TMDB refusing calls without a key or query, the TorBox torrent list tracking adds and deletes,
 * and Kodi's JSON-RPC player state. Request paths carry each service's host name as their first
 * segment after the stub's base URL. Every test gets its own server from StubServer.start() and
 * stops it afterwards.
 */
package stubserver

import okhttp3.Credentials
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request as HttpRequest
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

/** The stub server's own rules that the app's jobs rest on: sign-in approval, TMDB's errors, TorBox and Kodi state. */
class StubServerTest {
    /**
     * JUnit 4 creates one instance per test method, so each test starts a new server and no state
     * carries over between tests.
     */
    private val server = StubServer.start()
    private val http = OkHttpClient()

    @After
    fun stop() = server.stop()

    /**
     * Posts when a body is given and gets otherwise. It returns the status code together with the
     * body, parsed as JSON when Content-Type says so, or as raw text otherwise.
     */
    private fun call(path: String, body: String? = null, auth: String? = null): Pair<Int, Any?> {
        val req = HttpRequest.Builder().url(server.baseUrl + path)
        if (body != null) req.post(body.toRequestBody())
        if (auth != null) req.header("Authorization", auth)
        http.newCall(req.build()).execute().use { res ->
            val text = res.body!!.string()
            // The !! makes a response without a Content-Type header fail the test.
            return res.code to if (res.header("Content-Type")!!.startsWith("application/json")) Json.parse(text) else text
        }
    }

    /**
     * Takes the data member of a parsed JSON object, the wrapper TorBox answers are read through
     * here.
     */
    private fun data(answer: Pair<Int, Any?>) = answer.second.obj()["data"]

    @Test
    fun deviceSignInSucceedsOnlyAfterTheCodeIsEnteredAtTheVerificationUrl() {
        val start = data(call("api.torbox.app/v1/api/user/auth/device/start?app=test")).obj()
        // A lambda, so the same token poll can run both before and after approval.
        val poll = { call("api.torbox.app/v1/api/user/auth/device/token", """{"device_code":"${start["device_code"]}"}""") }
        // Polling before the code has been entered must give 400.
        assertEquals(400, poll().first)
        // Acts as the user: posts the code from the start answer as a form field to the
        // verification URL it named.
        val page = HttpRequest.Builder().url(start.str("verification_url")!!).post(FormBody.Builder().add("code", start.str("code")!!).build())
        assertEquals(200, http.newCall(page.build()).execute().use { it.code })
        // After approval the same poll yields the stub's fixed key as the access token.
        assertEquals("stub-torbox-key", data(poll()).obj()["access_token"])
    }

    @Test
    fun tmdbNeedsAKeyAndAQuery() {
        assertEquals(401, call("api.themoviedb.org/3/search/movie?query=lantern").first)
        val key = "&api_key=stub-tmdb-key"
        // With a key but an empty query, the server answers 422.
        assertEquals(422, call("api.themoviedb.org/3/search/movie?query=$key").first)
        val titles = { q: String -> call("api.themoviedb.org/3/search/movie?query=$q$key").second.obj()["results"].objs().map { it["title"] } }
        // The lantern search returns both matching titles in this order, Low Tide first.
        assertEquals(listOf("The Lantern Keeper: Low Tide", "The Lantern Keeper"), titles("lantern"))
        // A different query must give different results, so the results depend on the query.
        assertNotEquals(titles("lantern"), titles("orbit"))
    }

    @Test
    fun torBoxListFollowsCreateAndDelete() {
        val auth = "Bearer stub-torbox-key"
        val names = { data(call("api.torbox.app/v1/api/torrents/mylist", auth = auth)).objs().map { it["name"] } }
        val before = names()
        val magnet = FormBody.Builder().add("magnet", "magnet:?xt=urn:btih:ABCDEF0123456789ABCDEF0123456789ABCDEF01&dn=Paper+Comets").build()
        val req = HttpRequest.Builder().url(server.baseUrl + "api.torbox.app/v1/api/torrents/createtorrent").header("Authorization", auth).post(magnet)
        val id = http.newCall(req.build()).execute().use { Json.parse(it.body!!.string()).obj()["data"].obj().int("torrent_id") }
        // The new torrent takes its name from the magnet's dn parameter, with + read as a space,
        // and goes to the head of the list.
        assertEquals(listOf("Paper Comets") + before, names())
        call("api.torbox.app/v1/api/torrents/controltorrent", """{"torrent_id":$id,"operation":"delete"}""", auth)
        // Deleting by the id that createtorrent returned restores the list exactly.
        assertEquals(before, names())
    }

    @Test
    fun kodiPlayerFollowsOpenSeekAndStopAndRefusesAWrongPassword() {
        val rpc = { method: String, params: String ->
            call("jsonrpc", """{"jsonrpc":"2.0","id":1,"method":"$method","params":$params}""", Credentials.basic("kodi", "stub-kodi-pass")).second.obj()["result"]
        }
        // Basic auth with a wrong password is refused with HTTP 401 before any method result.
        assertEquals(401, call("jsonrpc", """{"jsonrpc":"2.0","id":1,"method":"JSONRPC.Ping"}""", Credentials.basic("kodi", "nope")).first)
        // Opening the plugin URL with tmdb_id 101 starts playback of that stub title.
        rpc("Player.Open", """{"item":{"file":"plugin://plugin.video.calnevik/?mode=play&tmdb_id=101&type=movie"}}""")
        assertEquals("The Lantern Keeper", rpc("Player.GetItem", """{"playerid":1,"properties":["title"]}""").obj()["item"].obj()["title"])
        rpc("Player.Seek", """{"playerid":1,"value":{"time":{"hours":1,"minutes":2,"seconds":3}}}""")
        rpc("Player.PlayPause", """{"playerid":1,"play":false}""")
        val time = rpc("Player.GetProperties", """{"playerid":1,"properties":["time"]}""").obj()["time"].obj()
        // Paused after seeking to 1:02:03, the reported time must read back as exactly those three
        // parts.
        assertEquals(listOf(1, 2, 3), listOf(time.int("hours"), time.int("minutes"), time.int("seconds")))
        rpc("Player.Stop", """{"playerid":1}""")
        // After Player.Stop no player is active, so the result is an empty list.
        assertEquals(emptyList<Any>(), rpc("Player.GetActivePlayers", "{}"))
    }
}
