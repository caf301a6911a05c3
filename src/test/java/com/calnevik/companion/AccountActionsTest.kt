package com.calnevik.companion

import android.os.Looper
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import unnamed.SettingsRepository
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AccountActionsTest {
    /** Connections' TMDB "Sign out" (a reference of ViewModelMethodReference) drops the stored session and offers sign-in again. */
    @Test
    fun tmdbSignOutFromConnections() {
        Harness.pointAt(StubServer.start())
        val app = RuntimeEnvironment.getApplication() as CalneVikApp
        runBlocking {
            app.settings.setString(SettingsRepository.TMDB_ACCESS_TOKEN, "stored-session")
            app.settings.setString(SettingsRepository.TMDB_ACCOUNT_ID, "stored-account")
        }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Screen.click(activity, "Connections")
        screenWhen(activity) { it.contains("Button \"Sign out\"") }
        Screen.click(activity, "Sign out")
        val screen = screenWhen(activity) { it.contains("Sign in to TMDB") }
        assertTrue(screen, screen.contains("Button \"Sign in to TMDB\""))
        assertEquals("", runBlocking { app.settings.tmdbAccessToken.first() })
    }

}
