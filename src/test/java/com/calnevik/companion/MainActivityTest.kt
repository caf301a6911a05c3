/*
 * Launches the activity to check the root title, then walks the TorBox key dialog against a stub
 * server. A wrong key leaves TorBox signed out, while the stub's key signs in and is stored
 * together with the account name.
 */
package com.calnevik.companion

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import android.os.Looper
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import unnamed.SettingsRepository

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun launchShowsTheRootScreen() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(Screen.dump(activity).contains("CalneVik Companion"))
    }

    /** Connections → TorBox API key: a wrong key is refused; the stub's key signs TorBox in with its account name. */
    @Test
    fun connectionsScreenChecksATorBoxApiKey() {
        val settings = (RuntimeEnvironment.getApplication() as CalneVikApp).settings
        Harness.pointAt(stubserver.StubServer.start())
        // Removes any stored TorBox token and user first, so the dialog starts from a signed-out
        // state.
        runBlocking { settings.remove(SettingsRepository.TORBOX_TOKEN, SettingsRepository.TORBOX_USER) }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Screen.click(activity, "Connections")
        Screen.click(activity, "TorBox API key")
        Screen.type(activity, "API key", "wrong-key")
        Screen.click(activity, "Save")
        // The sign-in button still showing means the refused key left TorBox signed out.
        assertTrue(screenWhen(activity) { it.contains("Invalid TorBox API key") }.contains("Button \"Sign in to TorBox\""))

        Screen.click(activity, "TorBox API key")
        // The key is typed with surrounding spaces, and the stored token is later checked without
        // them, so saving trims the key.
        Screen.type(activity, "API key", " stub-torbox-key ")
        Screen.click(activity, "Save")
        // Looks only after the TorBox heading, so a Signed in shown for an earlier service does
        // not count.
        val screen = screenWhen(activity) { it.substringAfter("Text \"TorBox\"").contains("Signed in") }
        assertTrue(screen, screen.substringAfter("Text \"TorBox\"").contains("Signed in"))
        assertEquals("stub-torbox-key", runBlocking { settings.torboxToken.first() })
        assertEquals("viewer@example.test", runBlocking { settings.torboxUser.first() })
    }

}
