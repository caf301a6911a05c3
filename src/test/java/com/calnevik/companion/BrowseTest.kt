package com.calnevik.companion

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubserver.StubServer
import unnamed.SettingsRepository

@RunWith(RobolectricTestRunner::class)
class BrowseTest {
    /** The home rows load from TMDB: the fixed Popular and Trending rows, each with its first page of titles. */
    @Test
    fun homeRowsLoadTheFixedRows() {
        Harness.pointAt(StubServer.start())
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Screen.click(activity, "Browse")
        val screen = screenWhen(activity) { it.contains("The Lantern Keeper: Low Tide") && it.contains("Text \"Trending\"") }
        assertTrue(screen, screen.contains("Text \"Popular\""))
        assertTrue(screen, screen.contains("Text \"Trending\""))
        assertFalse(screen, screen.contains("Comet Night After Hours"))
    }

    /**
     * Signed in to Trakt, a Next Episodes row lists the next episode of each watched show that has aired (the hidden
     * show left out), and titles watched on Trakt are marked.
     */
    @Test
    fun nextEpisodesRowListsTraktsNextEpisodes() {
        val server = StubServer.start()
        Harness.pointAt(server)
        val app = RuntimeEnvironment.getApplication() as CalneVikApp
        runBlocking {
            val client = mapOf("client_id" to app.clientId)
            val code = app.traktApi.requestDeviceCode(client)
            server.approve(code.userCode)
            val token = app.traktApi.requestDeviceToken(client + mapOf("code" to code.deviceCode, "client_secret" to app.clientSecret))
            app.settings.setString(SettingsRepository.TRAKT_ACCESS_TOKEN, token.accessToken)
        }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Screen.click(activity, "Browse")
        screenWhen(activity) { it.contains("Remove Trending") }
        Screen.click(activity, "Add row")
        Screen.click(activity, "Next Episodes")
        Screen.click(activity, "Save row")
        val screen = screenWhen(activity) { it.contains("Harbour Lights · S2E2 Ballast") && it.contains("The Quiet Archive") }
        assertTrue(screen, screen.contains("Harbour Lights · S2E2 Ballast"))
        assertTrue(screen, screen.contains("The Quiet Archive · S1E2 Provenance"))
        assertFalse(screen, screen.contains("Kitchen Planets"))
        assertTrue(screen, screen.contains("The Lantern Keeper ★ 7.6 ✓ watched"))
    }

    private fun screenWhen(activity: MainActivity, done: (String) -> Boolean): String {
        val end = System.currentTimeMillis() + 20_000
        var screen = Screen.dump(activity)
        while (!done(screen) && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            screen = Screen.dump(activity)
        }
        return screen
    }
}
