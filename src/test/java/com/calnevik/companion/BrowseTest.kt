package com.calnevik.companion

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubserver.StubServer
import stubserver.objs
import stubserver.str
import unnamed.SettingsRepository

@RunWith(RobolectricTestRunner::class)
class BrowseTest {
    /** The home rows load from TMDB: the fixed Popular and Trending rows, each with its first page of titles. */
    @Test
    fun homeRowsLoadTheFixedRows() {
        Harness.pointAt(StubServer.start())
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Screen.click(activity, "Browse")
        val screen = screenWhen(activity) { it.contains("The Lantern Keeper: Low Tide") && it.contains("Text \"Trending\"") }
        assertTrue(screen, screen.contains("Text \"Popular\""))
        assertTrue(screen, screen.contains("Text \"Trending\""))
        assertFalse(screen, screen.contains("Comet Night After Hours"))
    }

    /**
     * Signed in to Trakt, a Next Episodes row lists the next episode of each watched show that has aired (the hidden
     * show left out), and titles watched on Trakt are marked.
     */
    @Test
    fun nextEpisodesRowListsTraktsNextEpisodes() {
        val server = StubServer.start()
        Harness.pointAt(server)
        val app = RuntimeEnvironment.getApplication() as CalneVikApp
        runBlocking { app.settings.setString(SettingsRepository.TRAKT_ACCESS_TOKEN, server.trakt.issueToken()) }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Screen.click(activity, "Browse")
        screenWhen(activity) { it.contains("Remove Trending") }
        Screen.click(activity, "Add row")
        Screen.click(activity, "Next Episodes")
        Screen.click(activity, "Save row")
        val screen = screenWhen(activity) { it.contains("Harbour Lights · S2E2 Ballast") && it.contains("✓ watched") }
        assertTrue(screen, screen.contains("Harbour Lights · S2E2 Ballast"))
        assertTrue(screen, screen.contains("The Quiet Archive · S1E2 Provenance"))
        assertFalse(screen, screen.contains("Kitchen Planets"))
        assertTrue(screen, screen.contains("The Lantern Keeper ★ 7.6 ✓ watched"))
    }

    /** A TMDB list row and a Trakt list row show their lists' movies and shows. */
    @Test
    fun tmdbAndTraktListRowsShowTheirTitles() {
        Harness.pointAt(StubServer.start())
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Screen.click(activity, "Browse")
        screenWhen(activity) { it.contains("Remove Trending") }
        Screen.click(activity, "Add row")
        Screen.click(activity, "TMDB List")
        Screen.type(activity, "TMDB list id", "7001")
        Screen.click(activity, "Save row")
        screenWhen(activity) { it.contains("Kitchen Planets ★ 6.9") }
        Screen.click(activity, "Add row")
        Screen.click(activity, "Trakt List")
        Screen.type(activity, "Trakt list slug", "coastal-stories")
        Screen.type(activity, "Trakt user", "filmcrow")
        Screen.click(activity, "Save row")
        val screen = screenWhen(activity) { it.contains("Button \"Harbour Lights\"") }
        assertTrue(screen, screen.contains("Remove My List") && screen.contains("Remove Trakt List"))
        // The rows are saved for the tests after this one: they go.
        Screen.click(activity, "Remove My List")
        screenWhen(activity) { !it.contains("Remove My List") }
        Screen.click(activity, "Remove Trakt List")
        screenWhen(activity) { !it.contains("Remove Trakt List") }
    }

    /** A row's "See all" and a movie's "All recommendations" list their titles in the paged list; a click opens one. */
    @Test
    fun seeAllAndRecommendationsListTitlesThatOpen() {
        Harness.pointAt(StubServer.start())
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Screen.click(activity, "Browse")
        screenWhen(activity) { it.contains("See all Popular") }
        Screen.click(activity, "See all Popular")
        screenWhen(activity) { it.contains("Orbit of Glass ★ 8.2") }
        Screen.click(activity, "Orbit of Glass ★ 8.2")
        screenWhen(activity) { it.contains("All recommendations") }
        Screen.click(activity, "All recommendations")
        val list = screenWhen(activity) { it.contains("Text \"Recommendations\"") && it.contains("Paper Comets ★ 6.4") }
        assertTrue(list, list.contains("List\n") && !list.contains("All recommendations"))
        Screen.click(activity, "Paper Comets ★ 6.4")
        assertTrue(screenWhen(activity) { it.contains("Text \"Paper Comets\"") }.contains("Text \"Paper Comets\""))
    }

    /** A row added in the editor (its title made from genre and sort) is saved, comes back after a restart, and goes. */
    @Test
    fun addedRowIsSavedAndRemoved() {
        Harness.pointAt(StubServer.start())
        val first = Robolectric.buildActivity(MainActivity::class.java).setup()
        Screen.click(first.get(), "Browse")
        screenWhen(first.get()) { it.contains("Remove Trending") }
        Screen.click(first.get(), "Add row")
        screenWhen(first.get()) { it.contains("Button \"Comedy\"") }
        Screen.click(first.get(), "Comedy")
        Screen.click(first.get(), "Sort: Top Rated")
        Screen.click(first.get(), "Save row")
        screenWhen(first.get()) { it.contains("Paper Comets") && it.contains("Remove Comedy · Top Rated") }
        first.pause().stop().destroy()

        val again = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Screen.click(again, "Browse")
        val screen = screenWhen(again) { it.contains("Text \"Comedy · Top Rated\"") && it.contains("Paper Comets") }
        assertTrue(screen, screen.contains("Text \"Comedy · Top Rated\""))
        Screen.click(again, "Remove Comedy · Top Rated")
        assertFalse(screenWhen(again) { !it.contains("Comedy · Top Rated") }.contains("Comedy · Top Rated"))
    }

    /** A TV discover row is titled by the TV genre chosen. */
    @Test
    fun tvDiscoverRowIsTitledByItsGenre() {
        Harness.pointAt(StubServer.start())
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Screen.click(activity, "Browse")
        screenWhen(activity) { it.contains("Remove Trending") }
        Screen.click(activity, "Add row")
        Screen.click(activity, "TV")
        screenWhen(activity) { it.contains("Button \"Documentary\"") }
        Screen.click(activity, "Documentary")
        Screen.click(activity, "Sort: Top Rated")
        Screen.click(activity, "Save row")
        assertTrue(screenWhen(activity) { it.contains("Kitchen Planets") }.contains("Text \"Documentary · Top Rated\""))
        Screen.click(activity, "Remove Documentary · Top Rated")
        screenWhen(activity) { !it.contains("Documentary · Top Rated") }
    }

    /** Saving the row list reuses the rows fetched today; Refresh fetches them again. */
    @Test
    fun rowsFetchedTodayComeFromTheCacheUntilRefresh() {
        val server = StubServer.start()
        Harness.pointAt(server)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Screen.click(activity, "Browse")
        screenWhen(activity) { it.split("The Lantern Keeper: Low Tide").size == 3 }
        // The rows load twice at start (the stored rows, then with the fixed rows added): the later pass ends first.
        screenWhen(activity, 2_000) { false }
        server.data["movies"].objs().first { it.str("title") == "The Lantern Keeper: Low Tide" }["title"] = "Low Tide Redux"
        Screen.click(activity, "Add row")
        screenWhen(activity) { it.contains("Button \"Comedy\"") }
        Screen.click(activity, "Comedy")
        Screen.click(activity, "Save row")
        val cached = screenWhen(activity) { it.contains("Paper Comets") && it.contains("Remove Comedy") }
        assertTrue(cached, cached.contains("The Lantern Keeper: Low Tide") && !cached.contains("Low Tide Redux"))
        Screen.click(activity, "Refresh")
        assertTrue(screenWhen(activity) { it.contains("Low Tide Redux") }.contains("Low Tide Redux"))
    }

    /** Two searches give their own results; a blank query lists nothing. */
    @Test
    fun searchListsEachQuerysTitles() {
        Harness.pointAt(StubServer.start())
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Screen.click(activity, "Browse")
        Screen.click(activity, "Search")
        Screen.type(activity, "Search", "comets")
        assertTrue(screenWhen(activity) { it.contains("Paper Comets") }.contains("Paper Comets ★ 6.4"))
        Screen.click(activity, "TV")
        Screen.type(activity, "Search", "archive")
        val tv = screenWhen(activity) { it.contains("The Quiet Archive") }
        assertTrue(tv, tv.contains("The Quiet Archive ★ 8.6") && !tv.contains("Paper Comets"))
        Screen.type(activity, "Search", " ")
        assertFalse(Screen.dump(activity).contains("The Quiet Archive"))
    }

    /** A movie's details (director, cast, collection) lead to a cast member's page with credits by popularity. */
    @Test
    fun movieDetailsLeadToAPersonsCredits() {
        Harness.pointAt(StubServer.start())
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Screen.click(activity, "Browse")
        screenWhen(activity) { it.contains("Paper Comets") }
        Screen.click(activity, "The Lantern Keeper ★ 7.6")
        val movie = screenWhen(activity) { it.contains("The Lantern Keeper Collection") }
        assertTrue(movie, movie.contains("Director: Petra Lindqvist-Moor"))
        assertTrue(movie, movie.contains("Text \"★ 7.6 (1840)\"") && movie.contains("Text \"118m\""))
        Screen.click(activity, "Mara Quillen as Wren Halloway")
        val person = screenWhen(activity) { it.contains("Known For") }
        val credits = listOf("The Lantern Keeper: Low Tide", "The Lantern Keeper ", "Harbour Lights", "Snowglobe Street")
        assertTrue(person, credits.map { person.indexOf("\"$it") }.zipWithNext().all { (a, b) -> a in 0 until b })
    }

    /** The movie catalog lists by genre, and a region leaves out titles not released there. */
    @Test
    fun catalogFiltersByGenreAndRegion() {
        Harness.pointAt(StubServer.start())
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Screen.click(activity, "Browse")
        Screen.click(activity, "Movies")
        Screen.click(activity, "Catalog")
        screenWhen(activity) { it.contains("Button \"Drama\"") && it.contains("Paper Comets") }
        Screen.click(activity, "Drama")
        val drama = screenWhen(activity) { !it.contains("Paper Comets") && it.contains("Der Uhrmacher") }
        assertTrue(drama, drama.contains("The Lantern Keeper ★ 7.6"))
        Screen.click(activity, "Region: Any Region")
        Screen.click(activity, "United States")
        val us = screenWhen(activity) { it.contains("Region: United States") && it.contains("The Lantern Keeper ★") }
        assertTrue(us, us.contains("Region: United States") && us.contains("The Lantern Keeper ★ 7.6") && !us.contains("Der Uhrmacher"))
    }

    private fun screenWhen(activity: MainActivity, done: (String) -> Boolean) = screenWhen(activity, 20_000, 0, done)
}
