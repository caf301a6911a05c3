/*
 * Checks sign-in from the Connections screen under Robolectric, with a stub server standing in for
 * the services. Every account token is cleared first. The Real-Debrid device code is read from the
 * screen dump and approved through the stub's activate URL, then the test signs out. Finally, a
 * Trakt device sign-in is started and cancelled.
 */
package com.calnevik.companion

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubserver.StubServer
import unnamed.SettingsRepository.Companion.RD_ACCESS_TOKEN
import unnamed.SettingsRepository.Companion.TMDB_ACCESS_TOKEN
import unnamed.SettingsRepository.Companion.TORBOX_TOKEN
import unnamed.SettingsRepository.Companion.TRAKT_ACCESS_TOKEN
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class ConnectionsSignInTest {
    /** Connections' Real-Debrid sign-in, once approved, signs in; Sign out and a cancelled Trakt sign-in offer sign-in again. */
    @Test
    fun realDebridSignInAndOutAndTraktCancelFromConnections() {
        val server = StubServer.start().also { Harness.pointAt(it) }
        // Signed out of every account, so the one Sign out shown is Real-Debrid's.
        val settings = (RuntimeEnvironment.getApplication() as CalneVikApp).settings
        runBlocking {
            for (key in listOf(TMDB_ACCESS_TOKEN, TRAKT_ACCESS_TOKEN, RD_ACCESS_TOKEN, TORBOX_TOKEN)) settings.setString(key, "")
        }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Screen.click(activity, "Connections")
        screenWhen(activity) { it.contains("Sign in to Real Debrid") }
        Screen.click(activity, "Sign in to Real Debrid")
        // The code is the text node that follows the instruction ending in "enter this code:", and
        // the regex captures it from the dump.
        val code = Regex("real-debrid.com/device and enter this code:\"\\s+Text \"(\\w+)\"")
            .find(screenWhen(activity) { it.contains("real-debrid.com/device") })!!.groupValues[1]
        // Approves the code on the stub the way a user would on the device page; the response body
        // is not used.
        URL("${server.baseUrl}activate?code=$code").readText()
        // The app learns of the approval only when it asks the stub again, so Sign out can show up
        // some time after the approval.
        screenWhen(activity, 20_000) { it.contains("Button \"Sign out\"") }
        Screen.click(activity, "Sign out")
        assertTrue(screenWhen(activity) { it.contains("Sign in to Real Debrid") }.contains("Button \"Sign in to Real Debrid\""))
        Screen.click(activity, "Sign in to Trakt")
        screenWhen(activity) { it.contains("trakt.tv/activate") }
        Screen.click(activity, "Cancel")
        // Cancel must bring back the Trakt sign-in button and remove the activation instructions.
        val screen = screenWhen(activity) { it.contains("Sign in to Trakt") }
        assertTrue(screen, screen.contains("Button \"Sign in to Trakt\"") && !screen.contains("trakt.tv/activate"))
    }
}
