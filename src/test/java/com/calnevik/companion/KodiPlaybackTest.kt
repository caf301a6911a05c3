/*
 * Checks every path in the app that sends playback to Kodi, with a stub server standing in for
 * both the media services and Kodi. Each test drives the screens by their visible text. It then
 * reads the stub Kodi's state through a separate KodiClient, so it can tell whether a command
 * really arrived or only changed a label. Several tests then break the Kodi settings, using an
 * unreachable port or a wrong password, and expect the app to show the error.
 */
package com.calnevik.companion

import android.os.Looper
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import unnamed.KodiClient
import unnamed.SettingsRepository
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class KodiPlaybackTest {
    /**
     * A new test instance gets its own stub, already set up by pointAt before app and kodi are
     * built from it.
     */
    private val server = StubServer.start().also { Harness.pointAt(it) }
    private val app = RuntimeEnvironment.getApplication() as CalneVikApp
    /**
     * The test's own client to the stub Kodi, separate from the app's connection, so later changes
     * to the app's Kodi settings do not affect it.
     */
    private val kodi = KodiClient("127.0.0.1", server.port, server.kodiUsername, server.kodiPassword, null)

    /** Now playing's Subtitles sheet lists Off and the tracks; choosing one sets it on Kodi and closes the sheet. */
    @Test
    fun subtitleSheetSetsTheChosenTrackOnKodi() {
        // Playback is started directly on Kodi before the activity exists, so Now playing has an
        // active player with subtitle tracks.
        runBlocking { kodi.playMovie(103, "Paper Comets", 0, unnamed.PlaybackMode.DEFAULT) }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Screen.click(activity, "Now playing")
        screenWhen(activity) { it.contains("Button \"Subtitles\"") }
        Screen.click(activity, "Subtitles")
        // The sheet is read right after the click, and it must show a selected radio button and
        // the Deutsch track.
        val sheet = Screen.dump(activity)
        assertTrue(sheet, sheet.contains("RadioButton (selected)\n") && sheet.contains("Text \"Deutsch\""))
        Screen.click(activity, "Deutsch")
        // The command goes to Kodi on a background thread.
        screenWhen(activity) { runBlocking { kodi.playerProperties(1).subtitleEnabled } }
        val properties = runBlocking { kodi.playerProperties(1) }
        // Deutsch is the subtitle the stub reports at index 1, so choosing it must make that index
        // current and turn subtitles on.
        assertEquals(1, properties.currentSubtitleIndex)
        assertTrue(properties.subtitleEnabled)
        // Choosing a track must also close the sheet.
        assertFalse(Screen.dump(activity).contains("Sheet"))
    }

    /** A movie's details play it on Kodi and say so; with Kodi unreachable the status says it failed. */
    @Test
    fun movieDetailsPlayTheMovieOnKodi() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Screen.click(activity, "Browse")
        val home = screenWhen(activity) { it.contains("Paper Comets") }
        // The title button's label holds more than the title, so the regex takes the full label
        // that starts with Paper Comets.
        Screen.click(activity, Regex("Button \"(Paper Comets[^\"]*)\"").find(home)!!.groupValues[1])
        screenWhen(activity) { it.contains("Play on Kodi") }
        Screen.click(activity, "Play on Kodi")
        assertTrue(screenWhen(activity) { it.contains("Playing Paper Comets on Kodi…") }.contains("Playing Paper Comets on Kodi…"))
        assertEquals("Paper Comets", runBlocking { kodi.playingItem(kodi.activePlayerId()!!).title })
        // The app's Kodi is moved to port 1, where the test expects no answer, so the second play
        // command has to fail.
        runBlocking { app.settings.setKodiConnection("127.0.0.1", 1, server.kodiUsername, server.kodiPassword) }
        Screen.click(activity, "Play on Kodi")
        assertTrue(screenWhen(activity) { it.contains("Failed") }.contains("Failed to send play command: "))
    }

    /** A movie's Sources list the Kodi add-on's sources for it, one plays on Kodi; with a wrong Kodi password the error shows. */
    @Test
    fun movieSourcesFromTheAddOnPlayOnKodi() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Screen.click(activity, "Browse")
        val home = screenWhen(activity) { it.contains("The Lantern Keeper ") }
        Screen.click(activity, Regex("Button \"(The Lantern Keeper [^\"]*)\"").find(home)!!.groupValues[1])
        screenWhen(activity) { it.contains("Button \"Sources\"") }
        Screen.click(activity, "Sources")
        val sources = screenWhen(activity) { it.contains("Real-Debrid") }
        // The stub's add-on offers three sources for this movie, each button ending in " · The
        // Lantern Keeper".
        assertEquals(3, Regex("Button \"[^\"]* · The Lantern Keeper\"").findAll(sources).count())
        Screen.click(activity, "720p · Real-Debrid · 2.8 GB · The Lantern Keeper")
        screenWhen(activity) { it.contains("Playing 720p") }
        assertEquals("The Lantern Keeper", runBlocking { kodi.playingItem(kodi.activePlayerId()!!).title })
        // A wrong password makes the stub Kodi answer 401; Close and Sources again make the app
        // ask Kodi with the new settings.
        runBlocking { app.settings.setKodiConnection("127.0.0.1", server.port, server.kodiUsername, "wrong") }
        Screen.click(activity, "Close")
        Screen.click(activity, "Sources")
        assertTrue(screenWhen(activity) { it.contains("Kodi answered HTTP 401") }.contains("Kodi answered HTTP 401"))
    }

    /** A season's episodes play on Kodi, several at once with a count. */
    @Test
    fun seasonPlaysEpisodesOnKodi() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Screen.click(activity, "Browse")
        Screen.click(activity, "Search")
        Screen.click(activity, "TV")
        Screen.type(activity, "Search", "Harbour")
        val found = screenWhen(activity) { it.contains("Harbour Lights") }
        Screen.click(activity, Regex("Button \"(Harbour Lights[^\"]*)\"").find(found)!!.groupValues[1])
        screenWhen(activity) { it.contains("Seasons") }
        Screen.click(activity, "Season 1")
        screenWhen(activity) { it.contains("Play S1E1 on Kodi") }
        // Sets how many episodes one play command queues.
        Screen.type(activity, "Episodes to play", "2")
        Screen.click(activity, "Play S1E1 on Kodi")
        val played = screenWhen(activity) { it.contains("on Kodi…") }
        assertTrue(played, played.contains("Playing 2 episodes from S1E1 of Harbour Lights on Kodi…"))
        Screen.click(activity, "Play S1E2 on Kodi")
        assertTrue(screenWhen(activity) { it.contains("from S1E2") }.contains("Playing 2 episodes from S1E2 of Harbour Lights on Kodi…"))
        // The second command must leave Kodi playing season 1, episode 2.
        val item = runBlocking { kodi.playingItem(kodi.activePlayerId()!!) }
        assertEquals(1, item.season)
        assertEquals(2, item.episode)
        // Kodi's playlist 1 is the video playlist; holding two items after two plays of two means
        // the second play replaced the queue instead of adding to it.
        val queued = runBlocking { kodi.rpcRaw("Playlist.GetItems", org.json.JSONObject().put("playlistid", 1)) as org.json.JSONObject }
        assertEquals(2, queued.getJSONArray("items").length())
    }

    /** On the Trakt screen, a show's next episode and a list's movie play on Kodi. */
    @Test
    fun traktNextEpisodeAndListMoviePlayOnKodi() {
        // A token issued by the stub's Trakt signs the app in, so the Trakt screen can load the
        // next episode and the lists.
        runBlocking { app.settings.setString(SettingsRepository.TRAKT_ACCESS_TOKEN, server.trakt.issueToken()) }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Screen.click(activity, "Trakt")
        screenWhen(activity) { it.contains("Play next of Harbour Lights on Kodi") }
        Screen.click(activity, "Play next of Harbour Lights on Kodi")
        assertTrue(screenWhen(activity) { it.contains("on Kodi…") }.contains("Playing S2E2 of Harbour Lights on Kodi…"))
        assertEquals(2, runBlocking { kodi.playingItem(kodi.activePlayerId()!!).episode })
        Screen.click(activity, "My Lists")
        screenWhen(activity) { it.contains("Weekend Picks") }
        Screen.click(activity, "Weekend Picks")
        screenWhen(activity) { it.contains("Play The Lantern Keeper on Kodi") }
        Screen.click(activity, "Play The Lantern Keeper on Kodi")
        assertTrue(screenWhen(activity) { it.contains("Playing The Lantern Keeper on Kodi…") }.contains("Playing The Lantern Keeper on Kodi…"))
    }

    /** The library's refresh (no screen offers it yet): the API key flag follows the setting, the reload loads the titles. */
    @Test
    fun libraryRefreshesTheApiKeyFlagAndReloads() {
        // The view model is built directly on the app, with no screen involved.
        val vm = unnamed.LibraryViewModel(app)
        // Both calls run inside runBlocking and get its scope, one with 0 and one with 1, before
        // the state is read.
        runBlocking {
            unnamed.PlayMovieLambda(vm, 0)(this)
            unnamed.PlayMovieLambda(vm, 1)(this)
        }
        assertTrue(vm.state.value.hasApiKey)
        assertTrue(vm.state.value.items.any { it.title == "Paper Comets" })
    }

    /** The screen once it shows what done asks for, the app's calls running meanwhile (at most 10 s). */
}
