package com.calnevik.companion

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class ConnectionsSignInTest {
    /** Connections' Real-Debrid sign-in, once approved, signs in; Sign out and a cancelled Trakt sign-in offer sign-in again. */
    @Test
    fun realDebridSignInAndOutAndTraktCancelFromConnections() {
        val server = StubServer.start().also { Harness.pointAt(it) }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Screen.click(activity, "Connections")
        screenWhen(activity) { it.contains("Sign in to Real Debrid") }
        Screen.click(activity, "Sign in to Real Debrid")
        val code = Regex("real-debrid.com/device and enter this code:\"\\s+Text \"(\\w+)\"")
            .find(screenWhen(activity) { it.contains("real-debrid.com/device") })!!.groupValues[1]
        URL("${server.baseUrl}activate?code=$code").readText()
        screenWhen(activity, 20_000) { it.contains("Button \"Sign out\"") }
        Screen.click(activity, "Sign out")
        assertTrue(screenWhen(activity) { it.contains("Sign in to Real Debrid") }.contains("Button \"Sign in to Real Debrid\""))
        Screen.click(activity, "Sign in to Trakt")
        screenWhen(activity) { it.contains("trakt.tv/activate") }
        Screen.click(activity, "Cancel")
        val screen = screenWhen(activity) { it.contains("Sign in to Trakt") }
        assertTrue(screen, screen.contains("Button \"Sign in to Trakt\"") && !screen.contains("trakt.tv/activate"))
    }
}
