package com.calnevik.companion

import android.os.Looper
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import unnamed.KodiClient
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class NowPlayingTest {
    /** What Kodi plays shows on the now-playing screen, and its pause control pauses Kodi. */
    @Test
    fun nowPlayingShowsKodisFileAndPausesIt() {
        val server = StubServer.start()
        Harness.pointAt(server)
        val kodi = KodiClient("127.0.0.1", server.port, server.kodiUsername, server.kodiPassword, null)
        runBlocking { kodi.playFile("/movies/Night Lantern.mkv") }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Screen.click(activity, "Now playing")
        val playing = screenWhen(activity) { it.contains("Night Lantern") }
        assertTrue(playing.contains("Button \"Pause\""))

        // The command goes to Kodi on a background thread; the screen follows once the tracker has read it back.
        Screen.click(activity, "Pause")
        assertTrue(screenWhen(activity) { it.contains("Button \"Play\"") }.contains("Button \"Play\""))
        assertTrue(runBlocking { kodi.playerProperties(kodi.activePlayerId()!!).isPaused })
    }

    /** The screen once it shows what done asks for, the tracker polling meanwhile (at most 10 s). */
}
