package unnamed

import com.calnevik.companion.CalneVikApp
import com.calnevik.companion.data.model.DiscoverFilters
import com.calnevik.companion.data.model.Movie
import com.calnevik.companion.data.model.PagedResult
import com.calnevik.companion.data.model.RowType
import com.calnevik.companion.data.model.TraktListItem
import com.calnevik.companion.data.model.TvShow
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/** One page of a row: its items, TMDB's page count, and Trakt's page-count header where the page came from Trakt. */
class ListPage(val items: List<ListItem>, val totalPages: Int, val pageCountHeader: String?)

/** The TMDB and Trakt calls of the browse rows that the services' own interfaces do not have. */
interface RowListApi {
    @GET("3/trending/{media}/{window}")
    suspend fun trendingMovies(@Path("media") media: String, @Path("window") window: String, @Query("page") page: Int): PagedResult<Movie>

    @GET("3/trending/{media}/{window}")
    suspend fun trendingShows(@Path("media") media: String, @Path("window") window: String, @Query("page") page: Int): PagedResult<TvShow>

    @GET("3/list/{id}")
    suspend fun tmdbList(@Path("id") id: Int, @Query("page") page: Int): TmdbListPage

    @GET("users/{user}/lists/{slug}/items/movie,show")
    suspend fun traktListItems(
        @Path("user") user: String,
        @Path("slug") slug: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int,
    ): retrofit2.Response<List<TraktListItem>>

    @GET("sync/watchlist/movie,show/added")
    suspend fun traktWatchlist(@Query("page") page: Int, @Query("limit") limit: Int): retrofit2.Response<List<TraktListItem>>
}

/** A TMDB list's page: its titles (movies and shows mixed, told apart by media_type). */
data class TmdbListPage(
    val items: List<TmdbListEntry> = emptyList(),
    @ye1(name = "total_pages") val totalPages: Int = 1,
)

data class TmdbListEntry(
    val id: Int,
    @ye1(name = "media_type") val mediaType: String? = null,
    val title: String? = null,
    val name: String? = null,
    @ye1(name = "poster_path") val posterPath: String? = null,
    @ye1(name = "backdrop_path") val backdropPath: String? = null,
    @ye1(name = "vote_average") val voteAverage: Double = 0.0,
    val adult: Boolean = false,
)

/**
 * Loads pages of the browse rows: the TMDB lists and discover (movies, or shows when the filters say "tv"), TMDB
 * and Trakt lists, and the signed-in Trakt user's watchlist. region is the TMDB region (null: none); hideAdult leaves
 * adult movies out.
 */
class ListPageLoader(private val app: CalneVikApp) {
    /** The discover sort that gives the newest movies first. */
    fun getNewestSortBy(): String = "primary_release_date.desc"

    private val tmdb: TmdbApi get() = app.tmdbService

    private fun service(base: String, tag: Int): RowListApi {
        val builder = RetrofitBuilder(12)
        builder.baseUrl(base)
        val client = app.httpClient().newBuilder()
        client.interceptors.add(LoggingInterceptor(app, tag))
        builder.client = HttpClient(client)
        builder.addConverterFactory(JsonConverterFactory.create(app.moshi))
        return builder.build().create(RowListApi::class.java)
    }

    /** The media type ("movie" or "tv") of each title a Trakt page gave, by TMDB id. */
    val mediaTypes = java.util.concurrent.ConcurrentHashMap<Int, String>()

    private val tmdbRows by lazy { service("https://api.themoviedb.org/", 3) }
    private val traktRows by lazy { service("https://api.trakt.tv/", 2) }

    /** The signed-in Trakt user's watchlist, most recently added first. */
    suspend fun getListPage(page: Int, region: String?, hideAdult: Boolean): ListPage {
        val response = traktRows.traktWatchlist(page, PAGE_SIZE)
        return traktPage(response)
    }

    /** The first title of a page of this week's trending movies, or shows when [tv]. */
    suspend fun loadTrendingPage(page: Int, tv: Boolean): ListItem? =
        if (tv) tmdbRows.trendingShows("tv", "week", page).results.firstOrNull()?.let(::showItem)
        else tmdbRows.trendingMovies("movie", "week", page).results.firstOrNull()?.let(::movieItem)

    suspend fun getTmdbListPage(listId: Int, page: Int): ListPage {
        val list = tmdbRows.tmdbList(listId, page)
        val items = list.items.map {
            ListItem(it.id, it.title ?: it.name ?: "", CalneVikApp.imageUrl(it.posterPath, "w342"), rating(it.voteAverage),
                CalneVikApp.backdropUrl(it.backdropPath))
        }
        return ListPage(items, list.totalPages, null)
    }

    suspend fun getTraktListPage(slug: String, user: String, page: Int, hideAdult: Boolean): ListPage =
        traktPage(traktRows.traktListItems(user, slug, page, PAGE_SIZE))

    suspend fun loadDiscoverPage(
        type: RowType,
        filters: DiscoverFilters?,
        page: Int,
        region: String?,
        hideAdult: Boolean,
    ): ListPage {
        val r = region.orEmpty()
        if (filters?.mediaType == "tv") {
            val result = when (type) {
                RowType.POPULAR -> tmdb.fetchPopularTvShows(page, r)
                RowType.TOP_RATED -> tmdb.fetchTopRatedTvShows(page, r)
                RowType.UPCOMING -> tmdb.fetchOnTheAirTvShows(page, r)
                RowType.NOW_PLAYING -> tmdb.fetchAiringTodayTvShows(page, r)
                RowType.TRENDING -> tmdbRows.trendingShows("tv", "week", page)
                else -> tmdb.discoverTvShows(discoverQuery(filters), page, r)
            }
            return ListPage(result.results.map(::showItem), result.totalPages, null)
        }
        val result = when (type) {
            RowType.POPULAR -> tmdb.fetchPopularMovies(page, r)
            RowType.TOP_RATED -> tmdb.fetchTopRatedMovies(page, r)
            RowType.UPCOMING -> tmdb.fetchUpcomingMovies(page, r)
            RowType.NOW_PLAYING -> tmdb.fetchNowPlayingMovies(page, r)
            RowType.TRENDING -> tmdbRows.trendingMovies("movie", "week", page)
            else -> tmdb.discoverMovies(discoverQuery(filters), page, r)
        }
        return ListPage(result.results.filter { !(hideAdult && it.adult) }.map(::movieItem), result.totalPages, null)
    }

    private fun traktPage(response: retrofit2.Response<List<TraktListItem>>): ListPage {
        if (!response.isSuccessful) throw retrofit2.HttpException(response)
        val items = response.body().orEmpty().mapNotNull { entry ->
            val movie = entry.movie
            val show = entry.show
            val id = (movie?.ids?.tmdb ?: show?.ids?.tmdb) ?: return@mapNotNull null
            mediaTypes[id] = if (movie != null) "movie" else "tv"
            ListItem(id, movie?.title ?: show?.title ?: "", null, null)
        }
        val header = response.headers()["X-Pagination-Page-Count"]
        return ListPage(items, header?.toIntOrNull() ?: 1, header)
    }

    companion object {
        const val PAGE_SIZE = 20

        /** A rating of zero or below is no rating. */
        fun rating(v: Double): Double? = if (v > 0.0) v else null

        fun movieItem(m: Movie) = ListItem(m.id, m.title, CalneVikApp.imageUrl(m.posterPath, "w342"), rating(m.voteAverage),
            CalneVikApp.backdropUrl(m.backdropPath))

        fun showItem(s: TvShow) = ListItem(s.id, s.name, CalneVikApp.imageUrl(s.posterPath, "w342"), rating(s.voteAverage),
            CalneVikApp.backdropUrl(s.backdropPath))

        /** The discover query of a row's filters; a filter left null is not sent. */
        fun discoverQuery(filters: DiscoverFilters?): Map<String, String> {
            val f = filters ?: return emptyMap()
            val year = if (f.mediaType == "tv") "first_air_date_year" else "primary_release_year"
            return listOfNotNull(
                f.genreId?.let { "with_genres" to it },
                f.sortBy?.let { "sort_by" to it },
                f.year?.let { year to it },
                f.minRating?.let { "vote_average.gte" to it },
                f.language?.let { "with_original_language" to it },
                f.providerId?.let { "with_watch_providers" to it },
                f.region?.let { "watch_region" to it },
            ).toMap()
        }
    }
}
