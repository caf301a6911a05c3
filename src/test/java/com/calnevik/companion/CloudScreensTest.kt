/*
 * Drives the app's cloud screens under Robolectric against a stub server, for TorBox, Real-Debrid
 * and the "Add magnet" chooser. Each test signs in to both services through start(), clicks
 * through the screens by their visible text, and waits on screen dumps with screenWhen. Actions
 * that reach other systems are checked at their end: Kodi's playing file through kodiFile, the
 * share sheet through the shadow application's started activities, and the stub's TorBox items
 * through the app's own downloadApi.
 */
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
import unnamed.SettingsRepository
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CloudScreensTest {
    /**
     * JUnit builds a new instance for each test, so each test gets its own stub server and starts
     * from that server's fresh data.
     */
    private val server = StubServer.start()

    /**
     * Harness.pointAt leaves accounts signed out, so start() must write both service tokens after
     * it and before the activity exists.
     */
    private fun start(): MainActivity {
        Harness.pointAt(server)
        val settings = (org.robolectric.RuntimeEnvironment.getApplication() as CalneVikApp).settings
        // runBlocking makes both writes finish before the activity is built and its screens first
        // read the settings.
        runBlocking {
            settings.setString(SettingsRepository.RD_ACCESS_TOKEN, "stub-rd-token")
            settings.setString(SettingsRepository.TORBOX_TOKEN, "stub-torbox-key")
        }
        // setup() takes the activity through create, start and resume, so the root screen is drawn
        // when this returns.
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    /**
     * Asks the stub's Kodi directly, not the app: the file of the active player's item, or null
     * while no player is active.
     */
    private fun kodiFile() = runBlocking {
        val kodi = KodiClient("127.0.0.1", server.port, server.kodiUsername, server.kodiPassword, null)
        kodi.activePlayerId()?.let { kodi.playingItem(it).file }
    }

    /** TorBox from the root: the torrents list, an added magnet shows, an item's file plays on Kodi. */
    @Test
    fun torBoxListsAddsAndPlaysAFileOnKodi() {
        val activity = start()
        Screen.click(activity, "TorBox")
        // Typing before the list has loaded could lose the text or target the wrong screen, so the
        // test waits for a known item first.
        screenWhen(activity) { it.contains("The.Lantern.Keeper.2023.2160p") }
        Screen.type(activity, "Magnet link", "magnet:?xt=urn:btih:C0FFEE00C0FFEE00C0FFEE00C0FFEE00C0FFEE00&dn=Paper.Comet")
        Screen.click(activity, "Add to cloud")
        // The wait ends once the new item's dn name, Paper.Comet, is listed; that same dump must
        // also hold the "Added to cloud" text node.
        assertTrue(screenWhen(activity) { it.contains("Paper.Comet") }.contains("Text \"Added to cloud\""))

        Screen.click(activity, "The.Lantern.Keeper.2023.2160p")
        Screen.click(activity, "Play on Kodi")
        // The play command reaches Kodi asynchronously, so this predicate ignores the screen text
        // and polls Kodi until a player is active.
        screenWhen(activity) { kodiFile() != null }
        assertTrue(kodiFile()!!.contains("dl/torrents/"))
    }

    /** A TorBox usenet download opens as a torrent does, its files offered to play; Close also ends a failed refresh's error. */
    @Test
    fun torBoxUsenetDownloadOpensItsFiles() {
        val activity = start()
        Screen.click(activity, "TorBox")
        screenWhen(activity) { it.contains("The.Lantern.Keeper.2023.2160p") }
        Screen.click(activity, "Usenet")
        screenWhen(activity) { it.contains("Paper.Comets.2021.1080p") }
        Screen.click(activity, "Paper.Comets.2021.1080p")
        assertTrue(screenWhen(activity) { it.contains("Play on Kodi") }.contains("Play on Kodi"))
        // After the item's files are open, the token is swapped for one the stub refuses, so the
        // next Refresh fails with HTTP 401.
        runBlocking { (org.robolectric.RuntimeEnvironment.getApplication() as CalneVikApp).settings.setString(SettingsRepository.TORBOX_TOKEN, "revoked") }
        Screen.click(activity, "Refresh")
        screenWhen(activity) { it.contains("HTTP 401") }
        Screen.click(activity, "Close")
        // Close must clear both the open item and the error: the list has to come back with the
        // item and without the 401 text.
        val list = screenWhen(activity) { !it.contains("Play on Kodi") }
        assertTrue(list, list.contains("Paper.Comets.2021.1080p") && !list.contains("HTTP 401"))
    }

    /** A TorBox file row: Share sends its link to the share sheet; Delete, once confirmed, removes the item. */
    @Test
    fun torBoxFileRowSharesAndDeletes() {
        val activity = start()
        Screen.click(activity, "TorBox")
        // Harbour.Lights is waited for because it is the item that must still be listed once
        // The.Lantern.Keeper is deleted.
        screenWhen(activity) { it.contains("Harbour.Lights.S01.720p") }
        Screen.click(activity, "The.Lantern.Keeper.2023.2160p")
        Screen.click(activity, "Share")
        val app = shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
        var shared: android.content.Intent? = null
        // Each poll drains one started activity, and the Elvis keeps the first chooser intent once
        // it is found, so later polls cannot overwrite it with another intent or with null.
        val screen = screenWhen(activity) { shared = shared ?: app.nextStartedActivity?.takeIf { it.action == android.content.Intent.ACTION_CHOOSER }; shared != null }
        org.junit.Assert.assertNotNull(screen, shared)
        // The chooser wraps the real send intent in EXTRA_INTENT, and the shared link is that
        // inner intent's EXTRA_TEXT.
        val link = shared!!.getParcelableExtra<android.content.Intent>(android.content.Intent.EXTRA_INTENT)!!.getStringExtra(android.content.Intent.EXTRA_TEXT)
        assertTrue(link!!.contains("dl/torrents/"))

        Screen.click(activity, "Delete")
        // "Delete item" is the confirmation; the first Delete alone only asks.
        Screen.click(activity, "Delete item")
        // The wait also requires no "Loading", so the check runs on the reloaded list and not on a
        // list in the middle of a refresh.
        val after = screenWhen(activity) { !it.contains("The.Lantern.Keeper") && !it.contains("Loading") }
        assertTrue(after, after.contains("Harbour.Lights.S01.720p"))
    }

    /** A TorBox item's AirLock: turning it on is at once, turning it off asks first; the stub's item follows. */
    @Test
    fun torBoxAirLockTogglesWithConfirmationToTurnOff() {
        val activity = start()
        Screen.click(activity, "TorBox")
        screenWhen(activity) { it.contains("The.Lantern.Keeper.2023.2160p") }
        Screen.click(activity, "The.Lantern.Keeper.2023.2160p")
        Screen.click(activity, "AirLock: off")
        screenWhen(activity) { it.contains("AirLock: on") }
        // Checks the stub's own state for item 1, the item this test opened, so the click has to
        // have reached the server and not just the label.
        assertTrue(torBoxAirlocked(1))
        Screen.click(activity, "AirLock: on")
        Screen.click(activity, "Turn off")
        assertTrue(screenWhen(activity) { it.contains("AirLock: off") }.contains("AirLock: off"))
        assertTrue(!torBoxAirlocked(1))
    }

    /** An open TorBox item is fetched again on its timer: a change made elsewhere shows without a click. */
    @Test
    fun torBoxOpenItemRefreshesOnItsTimer() {
        val activity = start()
        Screen.click(activity, "TorBox")
        screenWhen(activity) { it.contains("The.Lantern.Keeper.2023.2160p") }
        Screen.click(activity, "The.Lantern.Keeper.2023.2160p")
        screenWhen(activity) { it.contains("AirLock: off") }
        // The change is made through the API, not the screen, so only the periodic fetch of the
        // open item can bring it to the screen.
        runBlocking { (org.robolectric.RuntimeEnvironment.getApplication() as CalneVikApp).downloadApi().editTorrent(com.calnevik.companion.data.model.TbEditTorrent(1, true)) }
        assertTrue(!Screen.dump(activity).contains("AirLock: on"))
        // Advancing the main looper's clock by one refresh period lets the timer's fetch run
        // without waiting in real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(unnamed.SELECTED_REFRESH_MS))
        assertTrue(screenWhen(activity, 3_000, 0) { it.contains("AirLock: on") }.contains("AirLock: on"))
    }

    /**
     * Reads the stub's TorBox list through the app's API; it throws if the list has no data or no
     * item with this id.
     */
    private fun torBoxAirlocked(id: Int) = runBlocking {
        (org.robolectric.RuntimeEnvironment.getApplication() as CalneVikApp).downloadApi().getTorrentList(true).data!!.first { it.id == id }.airlocked
    }

    /** Real-Debrid from the root: a torrent's info lists its files, and one plays on Kodi. */
    @Test
    fun realDebridTorrentInfoPlaysAFileOnKodi() {
        val activity = start()
        Screen.click(activity, "Real-Debrid")
        // The wait only makes sure the list has loaded; let then drops the dump and clicks the
        // item's full name.
        Screen.click(activity, screenWhen(activity) { it.contains("Quiet.Meridian") }.let { "Quiet.Meridian.2022.1080p" })
        val info = screenWhen(activity) { it.contains(".srt") }
        assertTrue(info.contains("Show all files"))
        Screen.click(activity, "Play on Kodi")
        screenWhen(activity) { kodiFile() != null }
        assertTrue(kodiFile()!!.endsWith("/Quiet.Meridian.2022.1080p.mkv"))
    }

    /** A file without a link shows its error in the torrent's info; Close shows the torrents again. */
    @Test
    fun realDebridCloseAfterAFileErrorListsTheTorrents() {
        val activity = start()
        Screen.click(activity, "Real-Debrid")
        // The row's text includes its status and progress, so the click uses that whole text.
        Screen.click(activity, screenWhen(activity) { it.contains("Salt.Road") }.let { "Salt.Road.S02.720p downloading · 37%" })
        screenWhen(activity) { it.contains("Button \"Download\"") }
        Screen.click(activity, "Download")
        // This file has no link yet, so Download shows this error inside the torrent's info.
        screenWhen(activity) { it.contains("No link for this file yet") }
        Screen.click(activity, "Close")
        val screen = screenWhen(activity) { it.contains("Quiet.Meridian") }
        assertTrue(screen, screen.contains("Quiet.Meridian") && !screen.contains("No link"))
    }

    /** Real-Debrid's failed load shows its error; Retry, once signed in, lists the torrents. */
    @Test
    fun realDebridErrorRetries() {
        val activity = start()
        // With an empty Real-Debrid token the first load fails, which brings up the error and its
        // Retry button.
        runBlocking { (org.robolectric.RuntimeEnvironment.getApplication() as CalneVikApp).settings.setString(SettingsRepository.RD_ACCESS_TOKEN, "") }
        Screen.click(activity, "Real-Debrid")
        assertTrue(screenWhen(activity) { it.contains("Error:") }.contains("Button \"Retry\""))
        // The token is restored before Retry, so the retried load can succeed.
        runBlocking { (org.robolectric.RuntimeEnvironment.getApplication() as CalneVikApp).settings.setString(SettingsRepository.RD_ACCESS_TOKEN, "stub-rd-token") }
        Screen.click(activity, "Retry")
        val screen = screenWhen(activity) { it.contains("Quiet.Meridian") }
        assertTrue(screen, !screen.contains("Error:"))
    }

    /** The "Add magnet to…" chooser sends the magnet to Real-Debrid, whose torrents then list it. */
    @Test
    fun addMagnetChooserSendsToRealDebrid() {
        val activity = start()
        Screen.click(activity, "Add magnet")
        Screen.type(activity, "Magnet link", "magnet:?xt=urn:btih:BEEF00BEEF00BEEF00BEEF00BEEF00BEEF00BEEF&dn=Tin.Harbour")
        Screen.click(activity, "Add magnet to…")
        // The chooser spells the service "Real Debrid", while the root's button says
        // "Real-Debrid".
        Screen.click(activity, "Real Debrid")
        assertTrue(screenWhen(activity) { it.contains("Added to") }.contains("Text \"Added to Real Debrid\""))
        Screen.click(activity, "Close")
        // Back closes the add screen and returns to the root, where the Real-Debrid button is.
        activity.onBackPressed()
        Screen.click(activity, "Real-Debrid")
        assertTrue(screenWhen(activity) { it.contains("Tin.Harbour") }.contains("queued"))
    }

}
