package com.calnevik.companion

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.SettingsRepository

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun launchShowsTheRootScreen() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(Screen.dump(activity).contains("CalneVik Companion"))
    }

    /** From the root to the connections screen: the key typed into its TorBox dialog signs TorBox in. */
    @Test
    fun connectionsScreenSignsInToTorBoxWithAnApiKey() {
        val settings = (RuntimeEnvironment.getApplication() as CalneVikApp).settings
        runBlocking { settings.remove(SettingsRepository.TORBOX_TOKEN, SettingsRepository.TORBOX_USER) }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Screen.click(activity, "Connections")
        Screen.click(activity, "TorBox API key")
        Screen.type(activity, "API key", "my-torbox-key")
        assertTrue(Screen.dump(activity).contains("Field \"API key\" = \"my-torbox-key\""))

        Screen.click(activity, "Save")
        val end = System.currentTimeMillis() + 10_000
        var screen = Screen.dump(activity)
        while (!screen.substringAfter("Text \"TorBox\"").contains("Signed in") && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            screen = Screen.dump(activity)
        }
        assertFalse(screen.contains("Dialog"))
        assertTrue(screen.substringAfter("Text \"TorBox\"").contains("Signed in"))
        assertEquals("my-torbox-key", runBlocking { settings.torboxToken.first() })
    }
}
