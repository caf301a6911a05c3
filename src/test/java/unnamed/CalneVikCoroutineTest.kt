/*
 * Runs two kinds of CalneVikCoroutine against the stub server. Kind 5 exchanges a Real-Debrid
 * device code or refresh token for credentials; kind 9 scans a subnet for Kodi. Before each test
 * the app's API base URL setting is pointed at the stub. The Real-Debrid tests first approve a
 * device and store its client id and secret in settings before any exchange.
 */
package unnamed

import com.calnevik.companion.CalneVikApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.HttpException
import stubserver.StubServer
import java.net.URI

@RunWith(RobolectricTestRunner::class)
class CalneVikCoroutineTest {
    private val server = StubServer.start()
    private val app = RuntimeEnvironment.getApplication() as CalneVikApp

    /** Kind 5 as ApiClientFactory hands it to the Real-Debrid token manager: a code in, the token triple out. */
    private suspend fun exchange(code: String): RdCredentials =
        (CalneVikCoroutine(app, null, 5) as suspend (String) -> Any?)(code) as RdCredentials

    /** Signs a device in up to its approval and stores the device's own credentials; gives the device code. */
    private suspend fun approvedDevice(): String {
        val start = app.rdOauthApi().deviceCode(app.rdClientId, "yes")
        // The stub server approves the user code itself, so no browser step is needed; a false
        // result fails the test.
        assertTrue(server.approve(start["user_code"] as String))
        val device = start["device_code"] as String
        val credentials = app.rdOauthApi().deviceCredentials(app.rdClientId, device)
        app.settings.setString(SettingsRepository.RD_CLIENT_ID, credentials.clientId)
        app.settings.setString(SettingsRepository.RD_CLIENT_SECRET, credentials.clientSecret)
        return device
    }

    @Before
    fun pointAtStub() = runBlocking { app.settings.setString(SettingsRepository.API_BASE_URL, server.baseUrl) }

    @After
    fun stop() = server.stop()

    @Test
    fun realDebridDeviceCodeThenRefreshTokenEachGiveANewToken() = runBlocking {
        // Exchanging an approved device code yields credentials whose expiresIn is 3600.
        val token = exchange(approvedDevice())
        assertEquals(3600, token.expiresIn)
        // The same exchange accepts a refresh token, and each call must give a new access token
        // and a new refresh token.
        val refreshed = exchange(token.refreshToken)
        assertNotEquals(token.accessToken, refreshed.accessToken)
        assertNotEquals(token.refreshToken, refreshed.refreshToken)
    }

    @Test
    fun aUsedRefreshTokenIsRefused() = runBlocking {
        val token = exchange(approvedDevice())
        // The first refresh uses up the token, so the second use must fail with HTTP 403.
        exchange(token.refreshToken)
        try {
            exchange(token.refreshToken)
            fail("a used refresh token gave a token")
        } catch (e: HttpException) {
            assertEquals(403, e.code())
        }
    }

    @Test
    fun kodiScanFindsTheStubKodiOnItsSubnet() = runBlocking {
        // Kind 9 probes hosts 1..254 of the given address's /24: here the loopback subnet of the stub server.
        val address = URI(server.baseUrl).host
        val results = ProbeResults()
        // Kind 9 takes the address, a probe client on the stub's port and a result holder, and is
        // run within a given scope.
        val scan = CalneVikCoroutine(address, ProbeClient(server.port), results, null, 9) as suspend (CoroutineScope) -> Any?
        coroutineScope { scan(this) }
        // Among the probed addresses, only the stub's own host is found.
        assertEquals(listOf(address), results.found.value)
    }
}
