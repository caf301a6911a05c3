package com.calnevik.companion

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class EpisodeDetailsTest {
    /** A TV show found by search leads to a season's episodes and one episode's details (loaded through loadList). */
    @Test
    fun showLeadsToAnEpisodesDetails() {
        Harness.pointAt(StubServer.start())
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        openBallast(activity)
        val episode = screenWhen(activity) { it.contains("S2E2 · Ballast") }
        assertTrue(episode, episode.contains("Text \"S2E2 · Ballast\""))
    }

    /** Signed in to Trakt, an episode is marked watched and then unwatched in the history; each mark says so. */
    @Test
    fun episodeIsMarkedWatchedAndUnwatched() {
        val server = StubServer.start()
        Harness.pointAt(server)
        val app = org.robolectric.RuntimeEnvironment.getApplication() as CalneVikApp
        kotlinx.coroutines.runBlocking {
            app.settings.setString(unnamed.SettingsRepository.TRAKT_ACCESS_TOKEN, server.trakt.issueToken())
            // The watched marks ("✓ watched") are in before the titles show, so a title's text does not change under a click.
            app.startup?.join()
            app.watchedRepository.syncWatched()
        }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        openBallast(activity)
        Screen.click(activity, shown(activity, "Mark watched"))
        screenWhen(activity) { it.contains("Marked S2E2 watched") }
        Screen.click(activity, "Mark unwatched")
        val screen = screenWhen(activity) { it.contains("Marked S2E2 unwatched") }
        assertTrue(screen, screen.contains("Mark watched"))
        kotlinx.coroutines.runBlocking { app.settings.remove(unnamed.SettingsRepository.TRAKT_ACCESS_TOKEN, unnamed.SettingsRepository.WATCHED_CACHE) }
    }

    /** A season's playback mode is chosen in the playback options sheet, one option a mode. */
    @Test
    fun seasonPlaybackModeIsPickedFromTheOptions() {
        Harness.pointAt(StubServer.start())
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        openBallast(activity)
        activity.onBackPressed()
        Screen.click(activity, shown(activity, "Playback mode: default"))
        assertTrue(screenWhen(activity) { it.contains("Playback options") }.contains("Text \"scrape\""))
        Screen.click(activity, "scrape")
        val screen = screenWhen(activity) { it.contains("Playback mode: scrape") }
        assertTrue(screen, !screen.contains("Playback options"))
    }

    /** Harbour Lights' episode S2E2 from a TV search, through the show and its season. */
    private fun openBallast(activity: MainActivity) {
        Screen.click(activity, "Browse")
        Screen.click(activity, "Search")
        Screen.click(activity, "TV")
        Screen.type(activity, "Search", "harbour")
        Screen.click(activity, shown(activity, "Harbour Lights ★"))
        Screen.click(activity, shown(activity, "Season 2"))
        Screen.click(activity, shown(activity, "2. Ballast"))
    }

    /** The whole text of the first node whose text starts with start, once one shows. */
    private fun shown(activity: MainActivity, start: String): String =
        screenWhen(activity) { it.contains("\"$start") }.lines().first { it.contains("\"$start") }.substringAfter('"').substringBeforeLast('"')

    private fun screenWhen(activity: MainActivity, done: (String) -> Boolean) = screenWhen(activity, 20_000, 0, done)
}
