/*
 * Declares the Retrofit endpoints of a movie and TV metadata web service: searches, details,
 * recommendation and similar lists, curated lists, discover queries, genres, watch providers and
 * people. Retrofit builds the implementation from this interface. Each suspend method issues one
 * GET relative to the configured base URL, fills path segments such as {id} from its @Path
 * arguments, adds its @Query arguments as query parameters and parses the body into the declared
 * model type. Paged calls take a page number and return a PagedResult, so callers fetch further
 * pages by repeating the call with a higher page.
 */
package unnamed

import com.calnevik.companion.data.model.Episode
import com.calnevik.companion.data.model.Movie
import com.calnevik.companion.data.model.MovieCollectionDetail
import com.calnevik.companion.data.model.PagedResult
import com.calnevik.companion.data.model.Season
import com.calnevik.companion.data.model.TmdbGenreList
import com.calnevik.companion.data.model.TmdbPerson
import com.calnevik.companion.data.model.TvShow
import com.calnevik.companion.data.model.WatchProviderResults
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface TmdbApi {

    // Movies – search
    @GET("search/movie")
    suspend fun searchMovies(
        @Query("query") query: String,
        @Query("page") page: Int,
        @Query("include_adult") adult: Boolean
    ): PagedResult<Movie>

    // Movies – single
    @GET("movie/{id}")
    suspend fun fetchMovieDetails(
        @Path("id") id: Int,
        @Query("append_to_response") append: String
    ): Movie

    /**
     * This uses the same id-plus-page scheme as the similar endpoint below and as the TV
     * recommendation and similar calls.
     */
    @GET("movie/{id}/recommendations")
    suspend fun fetchMovieRecommendations(@Path("id") id: Int, @Query("page") page: Int): PagedResult<Movie>

    @GET("movie/{id}/similar")
    suspend fun fetchSimilarMovies(@Path("id") id: Int, @Query("page") page: Int): PagedResult<Movie>

    // Movies – lists
    @GET("movie/popular")
    suspend fun fetchPopularMovies(@Query("page") page: Int, @Query("region") region: String): PagedResult<Movie>

    /**
     * The four movie list calls differ only in path, and because region is a required String,
     * every call sends it.
     */
    @GET("movie/top_rated")
    suspend fun fetchTopRatedMovies(@Query("page") page: Int, @Query("region") region: String): PagedResult<Movie>

    @GET("movie/upcoming")
    suspend fun fetchUpcomingMovies(@Query("page") page: Int, @Query("region") region: String): PagedResult<Movie>

    @GET("movie/now_playing")
    suspend fun fetchNowPlayingMovies(@Query("page") page: Int, @Query("region") region: String): PagedResult<Movie>

    // Movies – collection
    @GET("collection/{id}")
    suspend fun fetchMovieCollection(@Path("id") id: Int): MovieCollectionDetail

    // TV – search / single
    @GET("search/tv")
    suspend fun searchTvShows(
        @Query("query") query: String,
        @Query("page") page: Int,
        @Query("include_adult") adult: Boolean
    ): PagedResult<TvShow>

    /**
     * append is passed through unchanged as the append_to_response parameter, as in
     * fetchMovieDetails and fetchPersonDetails.
     */
    @GET("tv/{id}")
    suspend fun fetchTvShowDetails(
        @Path("id") id: Int,
        @Query("append_to_response") append: String
    ): TvShow

    @GET("tv/{id}/recommendations")
    suspend fun fetchTvRecommendations(@Path("id") id: Int, @Query("page") page: Int): PagedResult<TvShow>

    @GET("tv/{id}/similar")
    suspend fun fetchSimilarTvShows(@Path("id") id: Int, @Query("page") page: Int): PagedResult<TvShow>

    /**
     * id and season are both substituted into the path; if the service answers with a non-2xx
     * status, the suspend call throws Retrofit's HttpException.
     */
    @GET("tv/{id}/season/{season}")
    suspend fun fetchSeasonDetails(@Path("id") id: Int, @Path("season") season: Int): Season

    /**
     * All three path values are plain Ints, so nothing checks them before the request is sent.
     */
    @GET("tv/{id}/season/{season}/episode/{episode}")
    suspend fun fetchEpisodeDetails(
        @Path("id") id: Int,
        @Path("season") season: Int,
        @Path("episode") episode: Int
    ): Episode

    // TV – lists
    @GET("tv/popular")
    suspend fun fetchPopularTvShows(@Query("page") page: Int, @Query("region") region: String): PagedResult<TvShow>

    @GET("tv/top_rated")
    suspend fun fetchTopRatedTvShows(@Query("page") page: Int, @Query("region") region: String): PagedResult<TvShow>

    @GET("tv/airing_today")
    suspend fun fetchAiringTodayTvShows(@Query("page") page: Int, @Query("region") region: String): PagedResult<TvShow>

    @GET("tv/on_the_air")
    suspend fun fetchOnTheAirTvShows(@Query("page") page: Int, @Query("region") region: String): PagedResult<TvShow>

    // Discover
    @GET("discover/movie")
    suspend fun discoverMovies(
        @QueryMap filters: Map<String, String>,
        @Query("page") page: Int,
        @Query("region") region: String
    ): PagedResult<Movie>

    /**
     * Each filters entry is appended as its own query parameter, in addition to page and region.
     */
    @GET("discover/tv")
    suspend fun discoverTvShows(
        @QueryMap filters: Map<String, String>,
        @Query("page") page: Int,
        @Query("region") region: String
    ): PagedResult<TvShow>

    // Genres
    @GET("genre/movie/list")
    suspend fun fetchMovieGenres(): TmdbGenreList

    /**
     * The genre calls take no arguments and return the whole list in one TmdbGenreList.
     */
    @GET("genre/tv/list")
    suspend fun fetchTvGenres(): TmdbGenreList

    // Watch providers
    @GET("watch/providers/movie")
    suspend fun fetchMovieWatchProviders(@Query("watch_region") region: String): WatchProviderResults

    /**
     * Both watch provider calls send the region as watch_region rather than region.
     */
    @GET("watch/providers/tv")
    suspend fun fetchTvWatchProviders(@Query("watch_region") region: String): WatchProviderResults

    // Person
    @GET("person/{id}")
    suspend fun fetchPersonDetails(
        @Path("id") personId: Int,
        @Query("append_to_response") append: String
    ): TmdbPerson
}
