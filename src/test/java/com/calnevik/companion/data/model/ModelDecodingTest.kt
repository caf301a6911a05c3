/*
 * Decodes sample payloads from each remote service, and round-trips the app's own cached and saved
 * types, through the Moshi instance the application object builds. The assertions therefore cover
 * that instance's adapters and naming rules, not those of a fresh Moshi. Each test parses one JSON
 * literal and checks the fields whose JSON names differ from their Kotlin property names. Generic
 * wrappers and lists get adapters built from a parameterized type, since a plain class literal
 * would lose the type argument. The last test deliberately uses a bare Moshi, matching how the
 * watched store reads its cache.
 */
package com.calnevik.companion.data.model

import com.calnevik.companion.CalneVikApp
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Each service's JSON decodes through the Moshi the app gives its Retrofit clients. */
@RunWith(RobolectricTestRunner::class)
class ModelDecodingTest {
    /**
     * Robolectric creates the application for the test, and the cast assumes it is CalneVikApp.
     * Reusing its moshi means any adapter or factory the app registers is the one under test.
     */
    private val moshi: Moshi = (RuntimeEnvironment.getApplication() as CalneVikApp).moshi

    /**
     * Reified, so each call site names the target type. The trailing !! turns a null result, such
     * as a JSON null literal, into a test failure instead of a null value.
     */
    private inline fun <reified T> decode(json: String): T = moshi.adapter(T::class.java).fromJson(json)!!

    @Test
    fun tmdbMovieWithCreditsDecodes() {
        // The literal mixes snake_case keys, a key the model has no property for (unknown_field)
        // and nested credits. Decoding must map the names and skip the unknown key without
        // failing.
        val movie = decode<Movie>(
            """{"id":603,"title":"The Matrix","poster_path":"/p.jpg","backdrop_path":"/b.jpg",
            "release_date":"1999-03-30","vote_average":8.2,"vote_count":26000,"runtime":136,
            "genres":[{"id":28,"name":"Action"}],"unknown_field":1,
            "credits":{"cast":[{"id":6384,"name":"Keanu Reeves","character":"Neo","profile_path":"/k.jpg","order":0}],
            "crew":[{"id":9340,"name":"Lana Wachowski","job":"Director","department":"Directing"}]}}""",
        )
        assertEquals("/p.jpg", movie.posterPath)
        assertEquals("1999-03-30", movie.releaseDate)
        // A delta of 0.0 demands exactly the double parsed from 8.2.
        assertEquals(8.2, movie.voteAverage, 0.0)
        assertEquals(26000, movie.voteCount)
        assertEquals("Action", movie.genres!!.single().name)
        assertEquals("/k.jpg", movie.credits!!.cast.single().profilePath)
        assertEquals("Director", movie.credits!!.crew.single().job)
    }

    @Test
    fun traktListItemDecodes() {
        val item = decode<TraktListItem>(
            """{"rank":1,"id":101,"listed_at":"2024-01-02T03:04:05.000Z","type":"movie",
            "movie":{"title":"The Matrix","year":1999,"ids":{"trakt":481,"slug":"the-matrix-1999","imdb":"tt0133093","tmdb":603}}}""",
        )
        assertEquals("2024-01-02T03:04:05.000Z", item.listedAt)
        assertEquals(603, item.movie!!.ids.tmdb)
        assertEquals("the-matrix-1999", item.movie!!.ids.slug)
        // The payload has a movie but no show key; the missing key must decode to null rather than
        // fail.
        assertNull(item.show)
    }

    @Test
    fun realDebridTorrentInfoDecodes() {
        val info = decode<RdTorrentInfo>(
            """{"id":"ABC","filename":"Show.S01","original_filename":"Show.S01.1080p","hash":"aa11","bytes":2000,
            "progress":100,"status":"downloaded","added":"2024-01-01T00:00:00.000Z",
            "files":[{"id":1,"path":"/Show.S01/e1.mkv","bytes":1000,"selected":1},{"id":2,"path":"/Show.S01/nfo.txt","bytes":1,"selected":0}],
            "links":["https://host/d/1"]}""",
        )
        assertEquals("Show.S01.1080p", info.originalFilename)
        // progress arrives as the integer 100 and is expected as the double 100.0.
        assertEquals(100.0, info.progress, 0.0)
        assertEquals("/Show.S01/e1.mkv", info.files[0].path)
        // selected stays a number (0 or 1 in the payload), not a boolean.
        assertEquals(0, info.files[1].selected)
        assertEquals(listOf("https://host/d/1"), info.links)
    }

    @Test
    fun torBoxTorrentResponseDecodes() {
        // TbResponse is generic, so the adapter is built from TbResponse parameterized with
        // TbTorrent. Without that, data would not decode as a TbTorrent.
        val adapter: JsonAdapter<TbResponse<TbTorrent>> =
            moshi.adapter(Types.newParameterizedType(TbResponse::class.java, TbTorrent::class.java))
        val response = adapter.fromJson(
            """{"success":true,"error":null,"detail":"Torrent found.","data":{"id":7,"hash":"bb22","name":"Movie",
            "size":3000,"created_at":"2024-05-01T10:00:00Z","download_state":"cached","progress":1.0,
            "download_present":true,"download_finished":true,"cached":true,
            "files":[{"id":0,"name":"Movie/movie.mkv","short_name":"movie.mkv","size":2900,"mimetype":"video/x-matroska"}]}}""",
        )!!
        val torrent = response.data!!
        assertEquals(true, response.success)
        assertEquals("cached", torrent.downloadState)
        assertEquals(true, torrent.downloadFinished)
        assertEquals("movie.mkv", torrent.files.single().shortName)
        // The payload's all-lowercase mimetype key must reach the camelCase mimeType property, as
        // short_name reaches shortName.
        assertEquals("video/x-matroska", torrent.files.single().mimeType)
    }

    @Test
    fun kodiPlayerItemDecodes() {
        val item = decode<KodiPlayingItem>(
            """{"id":12,"label":"Winter Is Coming","type":"episode","title":"Winter Is Coming",
            "showtitle":"Game of Thrones","season":1,"episode":1,"file":"/tv/got/s01e01.mkv","uniqueid":{"tmdb":"1399","imdb":"tt0944947"}}""",
        )
        assertEquals("Game of Thrones", item.showTitle)
        assertEquals(1, item.episode)
        // uniqueid.tmdb is the string "1399" in the payload, yet the decoded item gives tmdbId as
        // the integer 1399.
        assertEquals(1399, item.tmdbId)
    }

    @Test
    fun savedBrowseRowsReadBack() {
        val adapter: JsonAdapter<List<BrowseRowConfig>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, BrowseRowConfig::class.java))
        // A fixed row, a custom row carrying DiscoverFilters, and a third row. The first and last
        // leave their filters at the default.
        val rows = listOf(
            BrowseRowConfig("fixed_popular", "Popular", RowType.POPULAR),
            BrowseRowConfig("r2", "Drama", RowType.CUSTOM, DiscoverFilters(genreId = "18", sortBy = "popularity.desc")),
            BrowseRowConfig("r3", "Up next", RowType.NEXT_EPISODES),
        )
        val json = adapter.toJson(rows)
        // Encoding and then decoding must give back a list equal to the original, including each
        // row's RowType and filters.
        assertEquals(rows, adapter.fromJson(json))
        assertEquals(RowType.CONTINUE_WATCHING, adapter.fromJson(json)!![2].type)
    }

    @Test
    fun continueWatchingCacheReadsBack() {
        val show = TraktShow("Game of Thrones", 2011, TraktIds(trakt = 1390, slug = "game-of-thrones", tmdb = 1399))
        val progress = TraktShowProgress(73, 3, nextEpisode = TraktEpisode(1, 4, "Cripples", firstAired = "2011-05-09T01:00:00.000Z"))
        // A nested tree: a show with its ids, its progress with a next episode, and one entry
        // holding both plus a poster path and fetchedAt, inside a cache whose first argument is 1.
        val cache = CwCache(1, listOf(CwCacheEntry("game-of-thrones", "2024-01-01T00:00:00.000Z", show, 3, progress, "/p.jpg", fetchedAt = 5L)))
        val adapter = moshi.adapter(CwCache::class.java)
        // The whole tree round-trips through the app's Moshi; any field that fails to encode or
        // decode breaks the equality.
        assertEquals(cache, adapter.fromJson(adapter.toJson(cache)))
    }

    @Test
    fun watchedCacheReadsBackWithPlainMoshi() {
        // The watched store reads its cache with a Moshi that has no Kotlin factory.
        val plain = Moshi.Builder().build().adapter(WatchedCache::class.java)
        // An int list and a string-to-float map are written; 0.5f must come back as the same
        // float.
        val json = plain.toJson(WatchedCache(movieIds = listOf(603), showProgress = mapOf("1399" to 0.5f)))
        assertEquals(WatchedCache(movieIds = listOf(603), showProgress = mapOf("1399" to 0.5f)), plain.fromJson(json))
        // An empty object must decode to a value equal to WatchedCache(), so every missing key
        // leaves what the no-argument call gives.
        assertEquals(WatchedCache(), plain.fromJson("{}"))
    }
}
