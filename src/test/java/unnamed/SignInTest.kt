/*
 * Runs KodiSettingsViewModel's device sign-ins for TorBox, Trakt, Real-Debrid and TMDB, and its
 * Kodi network scan, against a StubServer under Robolectric. Each test starts a flow, then calls
 * waitFor, which advances Robolectric's main looper in steps of fake time so polling delays pass
 * at once. It stands in for the user by requesting the server's verification page with the code,
 * then checks the view model state and the values stored through SettingsRepository. After each
 * test the view model's scope is cancelled, then the server stops.
 */
package unnamed

import android.os.Looper
import androidx.lifecycle.viewModelScope
import com.calnevik.companion.CalneVikApp
import com.calnevik.companion.Harness
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import java.net.URL
import java.time.Duration

/** The connections screen's device sign-ins against the stub server, approved at its verification page. */
@RunWith(RobolectricTestRunner::class)
class SignInTest {
    /**
     * The server is started and Harness points the app at it before settings is read or anything
     * is cleared.
     */
    private val server = StubServer.start().also { Harness.pointAt(it) }
    private val app = RuntimeEnvironment.getApplication() as CalneVikApp
    private val settings = app.settings

    init {
        runBlocking {
            // Signed out of the four services (pointAt sets the app's own TMDB read token and Trakt client).
            settings.remove(
                SettingsRepository.TORBOX_TOKEN, SettingsRepository.TORBOX_USER, SettingsRepository.TRAKT_ACCESS_TOKEN,
                SettingsRepository.TRAKT_USERNAME, SettingsRepository.RD_ACCESS_TOKEN, SettingsRepository.RD_USERNAME,
                SettingsRepository.TMDB_ACCESS_TOKEN, SettingsRepository.TMDB_ACCOUNT_ID,
            )
        }
    }

    /**
     * Declared after the init block, so the view model is built only once the sign-ins are
     * removed; declared earlier, it would see what an earlier test stored.
     */
    private val vm = KodiSettingsViewModel(app)

    @After
    fun stop() {
        // Cancelling the scope stops polling left running, as in the unapproved and cancelled
        // flows, before the server goes away.
        vm.viewModelScope.cancel()
        server.stop()
    }

    /** Runs the main looper, a step of fake time at a time, until done holds. */
    private fun waitFor(step: Duration = Duration.ofSeconds(1), done: (KodiSettingsState) -> Boolean) {
        // A limit of 30 seconds of real time, apart from the fake time that idleFor moves. When it
        // is reached, check fails with the last state in its message.
        val end = System.currentTimeMillis() + 30_000
        while (!done(vm.state.value)) {
            check(System.currentTimeMillis() < end) { "still waiting: ${vm.state.value}" }
            // Moves the fake clock forward by step and runs the main looper tasks due by then, so
            // a delay between polls ends at once.
            shadowOf(Looper.getMainLooper()).idleFor(step)
            // A short real pause lets work on other threads move on between steps.
            Thread.sleep(5)
        }
    }

    /** The user opens the verification page and enters the code. */
    private fun approve(url: String, code: String) = URL("$url?code=$code").readText()

    @Test
    fun torBoxDeviceSignInStoresTheKeyAndAccount() = runBlocking {
        vm.startTbAuth()
        waitFor { it.hasTorBoxCode() }
        approve(server.verificationUrl, vm.state.value.torBoxCode!!)
        waitFor { it.torBoxUserName != null }
        assertTrue(vm.state.value.torBoxSignedIn)
        assertEquals("stub-torbox-key", settings.torboxToken.first())
        assertEquals("viewer@example.test", settings.torboxUser.first())
    }

    @Test
    fun traktDeviceSignInStoresTheTokensAndUserName() = runBlocking {
        vm.startTraktAuth()
        waitFor { it.hasTraktCode() }
        // Trakt's verification URL comes from the view model state, while TorBox and Real-Debrid
        // use the server's.
        approve(vm.state.value.traktVerificationUrl!!, vm.state.value.traktCode!!)
        waitFor { it.traktUserName != null }
        assertTrue(vm.state.value.traktSignedIn)
        assertEquals("stubwatcher", settings.traktUsername.first())
        assertTrue(settings.traktAccessToken.first().isNotBlank())
        assertTrue(settings.traktRefreshToken.first().isNotBlank())
    }

    @Test
    fun realDebridDeviceSignInStoresTheDeviceCredentialsAndToken() = runBlocking {
        vm.startRdAuth()
        waitFor { it.hasRealDebridCode() }
        approve(server.verificationUrl, vm.state.value.realDebridCode!!)
        waitFor { it.realDebridUserName != null }
        assertTrue(vm.state.value.realDebridSignedIn)
        assertEquals("stubuser", settings.rdUsername.first())
        assertTrue(settings.rdAccessToken.first().isNotBlank())
        assertTrue(settings.rdClientSecret.first().isNotBlank())
    }

    @Test
    fun tmdbSignInCompletesOnlyOnceTheUserApprovedTheRequestToken() = runBlocking {
        vm.startTmdbAuth()
        waitFor { it.isTmdbPending }
        // Completing before approval sets tmdbError but keeps the request pending, so the same
        // token can still be approved and completed.
        vm.completeTmdbAuth()
        waitFor { it.tmdbError != null }
        assertTrue(vm.state.value.isTmdbPending)
        approve(server.verificationUrl, vm.state.value.tmdbRequestToken!!)
        vm.completeTmdbAuth()
        waitFor { it.tmdbSignedIn }
        assertEquals("64f0c0ffee0000000000stub", settings.tmdbAccountId.first())
        assertTrue(settings.tmdbAccessToken.first().isNotBlank())
    }

    @Test
    fun kodiScanOfTheEnteredAddressesNetworkFindsTheStubKodi() {
        // The scan starts from the entered host, so the test first waits until the view model has
        // loaded a non-empty host.
        waitFor { it.host.isNotEmpty() }
        vm.startKodiScan()
        waitFor { !it.isScanning }
        // Exactly one address is expected, the stub's loopback host and port.
        assertEquals(listOf("127.0.0.1:${server.port}"), vm.state.value.scanResults)
    }

    @Test
    fun traktSignInLeftUnapprovedTimesOutAfterItsLastPoll() = runBlocking {
        vm.startTraktAuth()
        waitFor { it.hasTraktCode() }
        // Steps of 5 fake seconds let the unapproved flow poll until it gives up, which leaves the
        // stored token empty.
        waitFor(Duration.ofSeconds(5)) { !it.isTraktAuthInProgress }
        assertEquals("Timed out waiting for Trakt approval.", vm.state.value.traktError)
        assertFalse(vm.state.value.traktSignedIn)
        assertEquals("", settings.traktAccessToken.first())
    }

    @Test
    fun cancelledTorBoxSignInStoresNothingOnceApproved() = runBlocking {
        vm.startTbAuth()
        waitFor { it.hasTorBoxCode() }
        val code = vm.state.value.torBoxCode!!
        // Cancelled before approval: even after approval and 30 fake seconds, no code remains and
        // no token is stored.
        vm.cancelTbAuth()
        approve(server.verificationUrl, code)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        assertFalse(vm.state.value.hasTorBoxCode())
        assertFalse(vm.state.value.torBoxSignedIn)
        assertEquals("", settings.torboxToken.first())
    }
}
