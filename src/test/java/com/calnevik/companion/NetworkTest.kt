/*
 * Calls the app's TMDB and TorBox services directly inside runBlocking, without any screen. Each
 * test instance starts its own stub server, and the After method stops it. The checks cover search
 * and details, a refused empty search, and a torrent added from a magnet link.
 */
package com.calnevik.companion

import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.HttpException
import stubserver.StubServer

/** The app's services as CalneVikApp builds them, pointed at the stub server by the apiBaseUrl setting. */
@RunWith(RobolectricTestRunner::class)
class NetworkTest {
    private val server = StubServer.start().also { Harness.pointAt(it) }
    private val app = RuntimeEnvironment.getApplication() as CalneVikApp

    @After
    fun stop() = server.stop()

    @Test
    fun searchTwoTitlesThenFetchDetailsWithCredits() = runBlocking {
        val lantern = app.tmdbService.searchMovies("lantern", 1, false).results.map { it.id }
        val orbit = app.tmdbService.searchMovies("orbit", 1, false).results.map { it.id }
        assertTrue(lantern.isNotEmpty())
        // Two different queries must give different id lists, which shows the search really
        // depends on its query.
        assertNotEquals(lantern, orbit)
        val movie = app.tmdbService.fetchMovieDetails(lantern[0], "credits")
        assertEquals(lantern[0], movie.id)
        assertTrue(movie.credits!!.cast.isNotEmpty())
    }

    @Test
    fun emptySearchIsRefusedAsAnHttpError() = runBlocking {
        val error = runCatching { app.tmdbService.searchMovies("", 1, false) }.exceptionOrNull()
        // If the call had succeeded, exceptionOrNull gives null and the cast fails, so the test
        // fails too.
        assertEquals(422, (error as HttpException).code())
    }

    @Test
    fun torboxListGainsATorrentCreatedFromAMagnet() = runBlocking {
        app.settings.setString(unnamed.SettingsRepository.TORBOX_TOKEN, "stub-torbox-key")
        val before = app.downloadApi.getTorrentList().data!!.map { it.name }
        // The dn parameter Harbor+Lights names the torrent, with the plus read as a space.
        val created = app.downloadApi.createTorrent("magnet:?xt=urn:btih:0123456789abcdef0123456789abcdef01234567&dn=Harbor+Lights")
        assertTrue(created.success)
        val after = app.downloadApi.getTorrentList().data!!.map { it.name }
        // The new torrent comes first, ahead of the earlier ones in their old order.
        assertEquals(listOf("Harbor Lights") + before, after)
    }
}
