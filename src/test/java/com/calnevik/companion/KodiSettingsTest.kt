/*
 * Drives the Kodi connection form through Screen's click and type helpers, reading results from
 * the text dump that screenWhen polls until an expected line appears. Each test starts its own
 * stub server and points the app at it before building the activity, so the form opens with the
 * stub's port. The first test checks a good port, then an unreachable one, then a save that a
 * second activity still shows. The second test scans from a typed address and picks the entry it
 * finds.
 */
package com.calnevik.companion

import android.os.Looper
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class KodiSettingsTest {
    /** Connections → Settings: the saved connection tests as connected, a wrong port fails; Save keeps it over a restart. */
    @Test
    fun kodiSettingsTestsAndSavesTheConnection() {
        val server = StubServer.start()
        Harness.pointAt(server)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Screen.click(activity, "Connections")
        Screen.click(activity, "Settings")
        // screenWhen returns its last dump even after timing out, so this contains check is what
        // fails when the expected line never shows.
        assertTrue(screenWhen(activity) { it.contains("Field \"Port\" = \"${server.port}\"") }.contains("Field \"Port\" = \"${server.port}\""))
        Screen.click(activity, "Test connection")
        assertTrue(screenWhen(activity) { it.contains("Connected to Kodi") }.contains("Connected to Kodi at 127.0.0.1:${server.port}."))

        Screen.type(activity, "Port", "1")
        Screen.click(activity, "Test connection")
        assertTrue(screenWhen(activity) { it.contains("Could not reach") }.contains("Could not reach Kodi at 127.0.0.1:1."))

        Screen.type(activity, "Port", server.port.toString())
        Screen.click(activity, "Test connection")
        // Waits for the passing test without asserting it, so Save runs only after the check has
        // finished.
        screenWhen(activity) { it.contains("Connected to Kodi") }
        Screen.click(activity, "Save")
        assertTrue(screenWhen(activity) { it.contains("127.0.0.1:${server.port}") }.contains("Text \"127.0.0.1:${server.port}\""))

        // A second start on the same settings store: Kodi is still connected, the form shows the saved values.
        val again = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Screen.click(again, "Connections")
        assertTrue(screenWhen(again) { it.contains("127.0.0.1:${server.port}") }.contains("Text \"127.0.0.1:${server.port}\""))
        Screen.click(again, "Settings")
        assertTrue(screenWhen(again) { it.contains("Username") }.contains("Field \"Username (optional)\" = \"${server.kodiUsername}\""))
    }

    /** The LAN scan over the typed 127.0.0.x address lists the stub Kodi; choosing it fills the host. */
    @Test
    fun kodiScanFindsTheStubAndFillsTheHost() {
        val server = StubServer.start()
        Harness.pointAt(server)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Screen.click(activity, "Connections")
        Screen.click(activity, "Settings")
        screenWhen(activity) { it.contains("Field \"Port\" = \"${server.port}\"") }
        Screen.type(activity, "Kodi IP address", "127.0.0.7")
        Screen.click(activity, "Scan")
        screenWhen(activity) { it.contains("Button \"127.0.0.1:${server.port}\"") }
        Screen.click(activity, "127.0.0.1:${server.port}")
        assertTrue(Screen.dump(activity).contains("Field \"Kodi IP address\" = \"127.0.0.1\""))
    }

}
