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
        Screen.click(activity, "Browse")
        Screen.click(activity, "Search")
        Screen.click(activity, "TV")
        Screen.type(activity, "Search", "harbour")
        Screen.click(activity, shown(activity, "Harbour Lights ★"))
        Screen.click(activity, shown(activity, "Season 2 ("))
        Screen.click(activity, shown(activity, "2. Ballast"))
        val episode = screenWhen(activity) { it.contains("S2E2 · Ballast") }
        assertTrue(episode, episode.contains("Text \"S2E2 · Ballast\""))
    }

    /** The whole text of the first node whose text starts with start, once one shows. */
    private fun shown(activity: MainActivity, start: String): String =
        screenWhen(activity) { it.contains("\"$start") }.lines().first { it.contains("\"$start") }.substringAfter('"').substringBeforeLast('"')

    private fun screenWhen(activity: MainActivity, done: (String) -> Boolean) = screenWhen(activity, 20_000, 0, done)
}
