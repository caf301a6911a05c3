package com.calnevik.companion

import android.os.Looper
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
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
import stubserver.int
import stubserver.list
import stubserver.obj
import stubserver.objs
import unnamed.SettingsRepository
import unnamed.SharedListsViewModel
import unnamed.refreshWorker
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class TraktScreenTest {
    private val server = StubServer.start().also { Harness.pointAt(it) }
    private val app = RuntimeEnvironment.getApplication() as CalneVikApp

    /** Started signed in, the app fetches the user's Trakt ratings; the watchlist shows them. */
    @Test
    fun startFetchesTheRatingsTheWatchlistShows() {
        runBlocking { app.settings.setString(SettingsRepository.TRAKT_ACCESS_TOKEN, server.trakt.issueToken()) }
        app.onCreate()
        until { app.ratingHolder.value.movies.value.isNotEmpty() }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Screen.click(activity, "Trakt")
        Screen.click(activity, "Watchlist")
        assertTrue(screenWhen(activity) { it.contains("Your rating") }.contains("Your rating: 9/10"))
    }

    /** Signed in to Trakt (a token the stub handed out), the screen's sections show and a list opens with its items. */
    @Test
    fun traktSectionsShowAndAListOpens() {
        runBlocking { app.settings.setString(SettingsRepository.TRAKT_ACCESS_TOKEN, server.trakt.issueToken()) }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Screen.click(activity, "Trakt")
        val continueWatching = screenWhen(activity) { it.contains("Harbour Lights") }
        assertTrue(continueWatching, continueWatching.contains("Next: S2E2 · Ballast") && !continueWatching.contains("Kitchen Planets"))
        Screen.click(activity, "Calendar")
        assertTrue(screenWhen(activity) { it.contains("S2E3 · ") }.contains("S2E4 · "))
        Screen.click(activity, "My Lists")
        screenWhen(activity) { it.contains("Weekend Picks") }
        Screen.click(activity, "Weekend Picks")
        val list = screenWhen(activity) { it.contains("The Lantern Keeper") }
        assertTrue(list.contains("Text \"Weekend Picks\"") && list.contains("Button \"Harbour Lights\""))
    }

    /** From a title's menu, it goes into a Trakt list, shows among the lists holding it, and onto the watchlist; the stub's state follows. */
    @Test
    fun sheetAddsATitleToAListAndTheWatchlist() {
        runBlocking { app.settings.setString(SettingsRepository.TRAKT_ACCESS_TOKEN, server.trakt.issueToken()) }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Screen.click(activity, "Trakt")
        Screen.click(activity, "Recent")
        screenWhen(activity) { it.contains("Paper Comets") }
        Screen.click(activity, "Lists of Paper Comets")
        screenWhen(activity) { it.contains("Add to list") }
        Screen.click(activity, "Add to list")
        Screen.click(activity, "Add to Trakt List")
        screenWhen(activity) { it.contains("Button \"Weekend Picks\"") }
        Screen.click(activity, "Weekend Picks")
        screenWhen(activity) { it.contains("Added to list") }
        val trakt = server.data["trakt"].obj()
        assertTrue(trakt["lists"].objs().first { it.int("id") == 5001 }["items"].objs().any { it.int("tmdb") == 103 })
        Screen.click(activity, "Lists of Paper Comets")
        Screen.click(activity, "Lists with this title")
        screenWhen(activity) { it.contains("Remove from Weekend Picks") }
        Screen.click(activity, "Add to list")
        Screen.click(activity, "Add to Watchlist")
        assertTrue(screenWhen(activity) { it.contains("Added to Watchlist") }.contains("Added to Watchlist"))
        assertEquals(1, trakt["watchlist"].objs().count { it.int("tmdb") == 103 })
        Screen.click(activity, "Lists of Paper Comets")
        // The menu offers the mark that the watched state (synced at start or not yet) does not hold.
        val mark = if (screenWhen(activity) { it.contains("Mark as") }.contains("Mark as unwatched")) "unwatched" else "watched"
        Screen.click(activity, "Mark as $mark")
        screenWhen(activity) { it.contains("Marked as $mark") }
    }

    /** Deleting a list asks first: Cancel keeps it, Delete takes it off the account. */
    @Test
    fun deleteAsksFirstAndCancelKeepsTheList() {
        runBlocking { app.settings.setString(SettingsRepository.TRAKT_ACCESS_TOKEN, server.trakt.issueToken()) }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Screen.click(activity, "Trakt")
        Screen.click(activity, "My Lists")
        screenWhen(activity) { it.contains("Delete Weekend Picks") }
        Screen.click(activity, "Delete Weekend Picks")
        Screen.click(activity, "Cancel")
        assertTrue(!Screen.dump(activity).contains("Delete \"Weekend Picks\"?"))
        Screen.click(activity, "Delete Weekend Picks")
        Screen.click(activity, "Delete")
        screenWhen(activity) { it.contains("Deleted \"Weekend Picks\"") }
        assertTrue(server.data["trakt"].obj()["lists"].objs().none { it.int("id") == 5001 })
    }

    /** A public list found by search is liked after the prompt, then shows among the liked lists. */
    @Test
    fun searchedListIsLikedAfterThePrompt() {
        runBlocking { app.settings.setString(SettingsRepository.TRAKT_ACCESS_TOKEN, server.trakt.issueToken()) }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Screen.click(activity, "Trakt")
        Screen.click(activity, "Search public lists")
        Screen.type(activity, "Search public Trakt lists", "comet")
        Screen.click(activity, "Search")
        screenWhen(activity) { it.contains("Like Late Night Comets") }
        Screen.click(activity, "Like Late Night Comets")
        Screen.click(activity, "Like")
        screenWhen(activity) { it.contains("Liked \"Late Night Comets\"") }
        Screen.click(activity, "Close search")
        Screen.click(activity, "Liked Lists")
        assertTrue(screenWhen(activity) { it.contains("Unlike Late Night Comets") }.contains("Tab \"Liked Lists\" (selected)"))
    }

    /** Signed in to TMDB through the app's v4 sign-in, the account's lists show with their item counts. */
    @Test
    fun tmdbListsShowNameAndCount() {
        Screen.signInToTmdb(server, app)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Screen.click(activity, "TMDB lists")
        assertTrue(screenWhen(activity) { it.contains("Rainy Day Films") }.contains("Text \"2 items\""))
    }

    /** An open TMDB list's refresh (refreshWorker) shows a title added to it elsewhere. */
    @Test
    fun openTmdbListRefreshShowsItsNewItems() {
        Screen.signInToTmdb(server, app)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Screen.click(activity, "TMDB lists")
        screenWhen(activity) { it.contains("Rainy Day Films") }
        Screen.click(activity, "Rainy Day Films")
        screenWhen(activity) { it.contains("Refresh list") }
        runBlocking { app.tmdbApi().addListItems(7001, mapOf("items" to listOf(mapOf("media_type" to "movie", "media_id" to 101)))) }
        assertTrue(!Screen.dump(activity).contains("The Lantern Keeper"))
        Screen.click(activity, "Refresh list")
        assertTrue(screenWhen(activity) { it.contains("The Lantern Keeper") }.contains("Text \"Rainy Day Films\""))
    }

    /**
     * Loaded TMDB lists are reused for a day: a plain load keeps them, a forced one fetches the account's again. A load
     * ends its lists' loading flag; an open list's refresh cancelled mid-request writes no error.
     */
    @Test
    fun tmdbListsCacheUntilForced() {
        Screen.signInToTmdb(server, app)
        val vm = SharedListsViewModel(app)
        until { vm.state.value.lists.isNotEmpty() }
        server.data["tmdb"].obj()["lists"].list() += mutableMapOf<String, Any?>("id" to 7100L, "name" to "Second", "items" to ArrayList<Any?>())
        // The view model's work runs on the main looper, so the test waits by running it, not by blocking.
        val plain = vm.load(false)
        until { plain.isCompleted }
        assertEquals(1, vm.state.value.lists.size)
        vm.load(true)
        until { vm.state.value.lists.size == 2 }
        assertEquals("Second", vm.state.value.lists[1].name)
        assertTrue(!vm.state.value.isLoadingLists)
        val refresh = vm.viewModelScope.launch { vm.refreshWorker(7001, 0, 1) }
        // Once the lists' fetch has begun, the refresh waits on the server; the main looper resumes it only when run.
        until { vm.state.value.isLoadingLists }
        refresh.cancel()
        until { refresh.isCompleted }
        assertEquals(null, vm.state.value.error)
    }

    /** Runs the main looper until done holds (at most 10 s). */
    private fun until(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        }
    }

    /** The screen once it shows what done asks for, the app's calls running meanwhile (at most 10 s). */
    /** A title marked watched in the session shows as watched in the list sheet's state, and unmarked as not. */
    @Test
    fun listSheetFollowsTheSessionsWatchedState() {
        val lists = unnamed.ListsViewModel(app)
        runBlocking { app.startup?.join() }
        app.watchedRepository.setWatched(104, true, true)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(104 in lists.state.value.watchedMovieIds)
        app.watchedRepository.setWatched(104, true, false)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(104 !in lists.state.value.watchedMovieIds)
    }

}
