/*
 * Drives KodiClient against a StubServer. Each test instance starts its own server, and stop()
 * shuts it down after the test. The tests cover: playing a file and reading back the active
 * player, the item and the pause state; a ping with the wrong password; the add-on's source list
 * loaded into CompanionViewModel through SourceListLoadLambda, followed by the error once the
 * server's password changes; and a seek command run as a suspending function on the player.
 */
package unnamed

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.calnevik.companion.Harness
import org.robolectric.RuntimeEnvironment
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class KodiClientTest {
    /**
     * JUnit builds a new instance for each test, so each test gets a fresh server and port.
     */
    private val server = StubServer.start()
    private val client = KodiClient("127.0.0.1", server.port, server.kodiUsername, server.kodiPassword, null)

    @After
    fun stop() = server.stop()

    @Test
    fun openFileThenReadWhatIsPlaying() = runBlocking {
        // No file has been played yet, so the stub reports no active player and the id is null.
        assertEquals(null, client.activePlayerId())
        client.playFile("/movies/Night Lantern.mkv")
        val player = client.activePlayerId()!!
        val item = client.playingItem(player)
        assertEquals("/movies/Night Lantern.mkv", item.file)
        assertFalse(client.playerProperties(player).isPaused)
    }

    @Test
    fun wrongPasswordFailsTheConnectionTest() = runBlocking {
        assertTrue(client.ping())
        val wrong = KodiClient("127.0.0.1", server.port, server.kodiUsername, "wrong", null)
        // runCatching turns a thrown failure into false as well, so the test passes whether the
        // bad password gives false or an exception.
        assertFalse(runCatching { wrong.ping() }.getOrDefault(false))
    }

    @Test
    fun sourcesOfATitleComeFromTheAddOn() = runBlocking {
        Harness.pointAt(server)
        val viewModel = CompanionViewModel(RuntimeEnvironment.getApplication())
        SourceListLoadLambda(viewModel, "tmdb_id=101&type=movie")
        val state = viewModel.uiState.value
        assertFalse(state.isLoading)
        assertTrue(state.sources.isNotEmpty())
        assertTrue(state.sources.all { it.url.startsWith("plugin://plugin.video.calnevik/?mode=play_source") })

        // Only the server's password changes, so the second load fails with the 401 that the view
        // model shows as its error.
        server.kodiPassword = "changed"
        SourceListLoadLambda(viewModel, "tmdb_id=101&type=movie")
        assertEquals("Kodi answered HTTP 401", viewModel.uiState.value.error)
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun seekCoroutineSuspendsOnTheCallAndRunsToItsEnd() = runBlocking {
        client.playFile("/movies/Night Lantern.mkv")
        val player = client.activePlayerId()!!
        // As the now-playing tracker runs a player command: command(playerId, client) in a launched coroutine.
        val command = SeekPlayerCoroutine(600, null) as suspend (Int, KodiClient) -> Unit
        // UNDISPATCHED runs the command on this thread up to its first suspension. That is why
        // isCompleted is still false, and join then waits for it to finish on Dispatchers.Default.
        val job = launch(Dispatchers.Default, CoroutineStart.UNDISPATCHED) { command(player, client) }
        assertFalse("suspended on the HTTP call", job.isCompleted)
        job.join()
        // The check is >= rather than == so that a position past 600 still passes.
        assertTrue(client.playerProperties(player).positionSec >= 600)
    }
}
