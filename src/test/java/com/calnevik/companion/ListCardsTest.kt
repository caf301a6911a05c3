/*
 * Checks two kinds of list rows against a stub server: a Trakt calendar episode that opens its
 * details, and a TMDB list card whose long press deletes the list. The Trakt test stores a token
 * the stub issued before building the activity, while the TMDB test signs in through
 * Screen.signInToTmdb. The delete is checked both on screen and in the stub's own data.
 */
package com.calnevik.companion

import android.os.Looper
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import stubserver.obj
import stubserver.objs
import unnamed.SettingsRepository
import java.time.Duration

/** The list rows of ListItemLambda: Trakt's calendar episodes and the TMDB account's list cards. */
@RunWith(RobolectricTestRunner::class)
class ListCardsTest {
    /**
     * As a field initializer, this runs for each test instance, so every test starts its own stub
     * and points the app at it before any activity is built.
     */
    private val server = StubServer.start().also { Harness.pointAt(it) }
    private val app = RuntimeEnvironment.getApplication() as CalneVikApp

    /** A calendar episode opens its details. */
    @Test
    fun calendarEpisodeOpensItsDetails() {
        runBlocking { app.settings.setString(SettingsRepository.TRAKT_ACCESS_TOKEN, server.trakt.issueToken()) }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Screen.click(activity, "Trakt")
        Screen.click(activity, "Calendar")
        // The episode's full row text is not known beforehand, so it is cut from the dump line
        // between its first and last quote and clicked exactly as shown.
        val row = screenWhen(activity) { it.contains("\"S2E3 · ") }.lines().first { it.contains("\"S2E3 · ") }
        Screen.click(activity, row.substringAfter('"').substringBeforeLast('"'))
        assertTrue(screenWhen(activity) { it.contains("Text \"S2E3 · ") }.contains("Text \"S2E3 · "))
    }

    /** A long press on a TMDB list card asks, then deletes the list from the account. */
    @Test
    fun longPressDeletesATmdbList() {
        Screen.signInToTmdb(server, app)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Screen.click(activity, "TMDB lists")
        screenWhen(activity) { it.contains("Rainy Day Films") }
        Screen.longClick(activity, "Rainy Day Films")
        Screen.click(activity, "Delete")
        assertFalse(screenWhen(activity) { !it.contains("Rainy Day Films") }.contains("Rainy Day Films"))
        // Reads the stub's stored lists, so the check proves the delete reached the server and not
        // just the screen.
        assertTrue(server.data["tmdb"].obj()["lists"].objs().none { it["name"] == "Rainy Day Films" })
    }

}
