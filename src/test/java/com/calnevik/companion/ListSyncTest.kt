/*
 * Signs in to both TMDB and Trakt, then opens the Add to TMDB List sheet for a Trakt title. It
 * checks that opening the sheet loaded the TMDB account's lists with their counts, offered the
 * Trakt option and filled the app's Trakt list store.
 */
package com.calnevik.companion

import android.os.Looper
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
class ListSyncTest {
    /** The list-management sheet syncs when it opens: both accounts connected, the TMDB account's lists, the Trakt lists. */
    @Test
    fun sheetSyncsConnectionsAndAccountLists() {
        val server = StubServer.start().also { Harness.pointAt(it) }
        val app = RuntimeEnvironment.getApplication() as CalneVikApp
        Screen.signInToTmdb(server, app)
        runBlocking { app.settings.setString(SettingsRepository.TRAKT_ACCESS_TOKEN, server.trakt.issueToken()) }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Screen.click(activity, "Trakt")
        Screen.click(activity, "Recent")
        screenWhen(activity) { it.contains("Paper Comets") }
        Screen.click(activity, "Lists of Paper Comets")
        screenWhen(activity) { it.contains("Add to list") }
        Screen.click(activity, "Add to list")
        Screen.click(activity, "Add to TMDB List")
        // The sheet's dump also serves as the assertion message below, so a failure prints what
        // was shown.
        val sheet = screenWhen(activity) { it.contains("Button \"Rainy Day Films\"") }
        assertTrue(sheet, sheet.contains("Text \"Add to Trakt List\"") && sheet.contains("Text \"2 items\""))
        // Filtering to this one name keeps other lists out of the check, while still requiring
        // exactly one Weekend Picks.
        assertEquals(listOf("Weekend Picks"), app.traktLists().store.state.value.ownLists.map { it.name }.filter { it == "Weekend Picks" })
    }

}
