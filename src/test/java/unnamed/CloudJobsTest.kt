/*
 * Exercises the TorBox details view model and the Real-Debrid downloads view model against the
 * stub server, with tokens for both services stored in settings before each test. View model work
 * runs on the main looper, so tests read state through waitFor, which drains the looper until a
 * condition holds or five seconds pass. Kodi-bound actions are checked by asking the stub's Kodi,
 * through KodiClient, which file its active player has open. Jobs such as SourceRefreshJob,
 * TorrentFileLinkTask and RdDownloadJob are run directly with runBlocking, and their effect is
 * read back from view model state.
 */
package unnamed

import android.os.Looper
import com.calnevik.companion.CalneVikApp
import com.calnevik.companion.Harness
import com.calnevik.companion.data.model.RdDownload
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/** The TorBox and Real-Debrid jobs through their view models, against the stub server. */
@RunWith(RobolectricTestRunner::class)
class CloudJobsTest {
    private val server = StubServer.start()
    private val app = RuntimeEnvironment.getApplication() as CalneVikApp

    @Before
    fun pointAtStub() = runBlocking {
        Harness.pointAt(server)
        app.settings.setString(SettingsRepository.RD_ACCESS_TOKEN, "stub-rd-token")
        app.settings.setString(SettingsRepository.TORBOX_TOKEN, "stub-torbox-key")
    }

    @After
    fun stop() = server.stop()

    /** Runs the main looper (the view models' scope) until [done] holds. */
    private fun waitFor(what: String, done: () -> Boolean) {
        // A five-second wall-clock limit; check throws IllegalStateException naming what was
        // awaited.
        val end = System.currentTimeMillis() + 5_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            // Runs queued main-looper tasks so view model coroutines advance; the sleep lets work
            // off the main thread progress before the next check.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    private fun kodiFile() = runBlocking {
        val kodi = KodiClient("127.0.0.1", server.port, server.kodiUsername, server.kodiPassword, null)
        // The !! fails the test when Kodi has no active player; the result is the path of the open
        // file.
        kodi.playingItem(kodi.activePlayerId()!!).file
    }

    /**
     * No load call follows construction, so the wait relies on the view model loading torrents on
     * its own; the tests need that first list.
     */
    private fun torBox(): DetailsViewModel = DetailsViewModel(app).also { vm -> waitFor("torrents") { vm.state.value.torrents.isNotEmpty() } }

    @Test
    fun torBoxListsLoadPerTab() {
        val vm = torBox()
        // The stub's two TorBox torrents, in the order the server lists them.
        assertEquals(listOf("Harbour.Lights.S01.720p", "The.Lantern.Keeper.2023.2160p"), vm.state.value.torrents.map { it.name })
        // Refreshing the usenet section both loads that list and switches the tab.
        vm.refreshSection(CloudProvider.USENET)
        waitFor("usenet") { vm.state.value.usenet.isNotEmpty() }
        assertEquals(CloudProvider.USENET, vm.state.value.tab)
        assertEquals("Paper.Comets.2021.1080p", vm.state.value.usenet.single().name)
    }

    @Test
    fun torBoxRefusedKeyShowsTheServersDetail() {
        runBlocking { app.settings.setString(SettingsRepository.TORBOX_TOKEN, "wrong") }
        val vm = DetailsViewModel(app)
        waitFor("error") { vm.state.value.error != null }
        // The first load shows the server's detail text as it is.
        assertEquals("The API key is not valid.", vm.state.value.error)
        // A refresh job run directly reports the same refusal with the HTTP status instead, so the
        // error then contains 401.
        runBlocking { SourceRefreshJob(1, vm).run() }
        assertTrue(vm.state.value.error!!.contains("401"))
    }

    @Test
    fun addMagnetAndNzbToTheCloud() {
        val vm = torBox()
        // A magnet with an info hash sets the "Added to cloud" message, and the torrent later
        // appears under its dn name.
        runBlocking { addToCloud(vm, "magnet:?xt=urn:btih:C0FFEE00C0FFEE00C0FFEE00C0FFEE00C0FFEE00&dn=Orbit.of.Glass", 0) }
        assertEquals("Added to cloud", vm.state.value.playMessage)
        waitFor("the new torrent") { vm.state.value.torrents.any { it.name == "Orbit.of.Glass" } }
        MultiActionFunction(vm, 8).n("https://indexer.example.test/get/Night.Ferry.2024.nzb") // not a magnet: to usenet
        waitFor("the new usenet download") { vm.state.value.usenet.any { it.name == "Night.Ferry.2024" } }
        // A magnet without an xt info hash gets its own message, and isAdding must be back to
        // false afterwards.
        runBlocking { addToCloud(vm, "magnet:?dn=NoHash", 0) }
        assertEquals("The magnet link has no info hash.", vm.state.value.playMessage)
        assertTrue(!vm.state.value.isAdding)
    }

    @Test
    fun torBoxFileGoesToKodiOrTheDevice() {
        val vm = torBox()
        // A finished torrent is picked; the unfinished case below fails to resolve a link.
        val t = vm.state.value.torrents.first { it.downloadFinished }
        val request = EditRequest(t.id, t.name!!, false, t.files, t.airlocked)
        runBlocking { vm.sendFileToKodi(request, t.files[0]) }
        // Kodi's open file must be a TorBox download link containing the torrent's id.
        assertTrue(kodiFile()!!.contains("dl/torrents/${t.id}/0/"))
        // On the view model's scope, so that the wait for the download's end stays on the looper's paused clock.
        vm.viewModelScope.launch { vm.downloadFile(request, t.files[0]) }
        // The message quotes the file name being downloaded.
        waitFor("the download") { vm.state.value.playMessage == "Downloading \"The.Lantern.Keeper.2023.2160p.mkv\"…" }
        val unfinished = vm.state.value.torrents.first { !it.downloadFinished }
        // An unfinished torrent with a default TbFile must fail link resolution, and the server's
        // reason follows the dash in the message.
        runBlocking { vm.sendFileToKodi(EditRequest(unfinished.id, "x", false, emptyList(), false), com.calnevik.companion.data.model.TbFile()) }
        assertEquals("Couldn't resolve a link — The download has not finished.", vm.state.value.playMessage)
    }

    private fun realDebrid(): DownloadsViewModel = DownloadsViewModel(app).also { vm -> waitFor("RD torrents") { vm.uiState.value.torrents.isNotEmpty() } }

    @Test
    fun realDebridTorrentFileStreamsToKodi() {
        val vm = realDebrid()
        val info = runBlocking { app.realDebridApi().torrentInfo(vm.uiState.value.torrents.first().id) }
        // The subtitle file is found by its .srt ending.
        val srt = info.files.first { it.path.endsWith(".srt") }
        runBlocking { TorrentFileLinkTask(1, vm, info, srt).run() }
        // Kodi is given a link ending in that file's name.
        assertTrue(kodiFile()!!.endsWith("/Quiet.Meridian.2022.1080p.srt"))
        // A file with selected 0 has no link; the view model reports this as an error instead of
        // throwing.
        runBlocking { TorrentFileLinkTask(1, vm, info, info.files.first { it.selected == 0 }).run() }
        assertEquals("No link for this file yet", vm.uiState.value.error)
    }

    @Test
    fun realDebridDownloadPagesAndTransfer() {
        val vm = realDebrid()
        // Downloads are a separate tab, so selecting it and waiting is needed before the list is
        // read.
        vm.selectTab(DownloadsTab.DOWNLOADS)
        waitFor("RD downloads") { vm.uiState.value.downloads.isNotEmpty() }
        val download = vm.uiState.value.downloads.single()
        // A transfer sends the download's link to Kodi, checked by the open file's name.
        runBlocking { RdDownloadJob(vm, download).startTransfer() }
        assertTrue(kodiFile()!!.endsWith("/Copper.Bells.2020.720p.mkv"))
        // The stub answers this link with 503. That must surface as the Failed message, with
        // loading off and no torrent selected.
        runBlocking { RdDownloadJob(vm, RdDownload(filename = "gone.mkv", link = "https://real-debrid.com/d/GONE")).startDownload() }
        assertEquals("Failed: HTTP 503 Service Unavailable", vm.uiState.value.error)
        assertTrue(!vm.uiState.value.isLoading)
        assertNull(vm.uiState.value.torrent)
    }
}
