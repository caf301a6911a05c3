package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.calnevik.companion.CalneVikApp
import com.calnevik.companion.data.model.BrowseRowConfig
import com.calnevik.companion.data.model.Episode
import com.calnevik.companion.data.model.Movie
import com.calnevik.companion.data.model.Season
import com.calnevik.companion.data.model.TmdbPerson
import com.calnevik.companion.data.model.TvShow
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

// The TMDB calls under the names the list and credit loaders give them.
suspend fun TmdbApi.getSimilarMovies(id: Int, page: Int) = fetchSimilarMovies(id, page)
suspend fun TmdbApi.getMovieRecommendations(id: Int, page: Int) = fetchMovieRecommendations(id, page)
suspend fun TmdbApi.getSimilarTvShows(id: Int, page: Int) = fetchSimilarTvShows(id, page)
suspend fun TmdbApi.getTvRecommendations(id: Int, page: Int) = fetchTvRecommendations(id, page)
suspend fun TmdbApi.getPerson(id: Int, append: String) = fetchPersonDetails(id, append)

/** The pages of one row loaded so far (browse all); TorrentListLambda reads it as TorrentListState. */
data class TorrentListState(
    @JvmField val items: List<ListItem> = emptyList(),
    @JvmField val loading: Boolean = false,
    val hasMore: Boolean = false,
    val page: Int = 0,
    val error: String? = null,
) {
    /** The same values under the names the paged list reads them by. */
    @JvmField val canLoadMore = hasMore
    @JvmField val errorMessage = error
}

typealias RowPageState = TorrentListState

/** Recommendations or similar titles, page by page. */
data class MediaListState(
    @JvmField val items: List<ListItem> = emptyList(),
    val isLoading: Boolean = false,
    val hasMore: Boolean = false,
    val page: Int = 0,
    val error: String? = null,
) {
    /** The same values under the names the paged list reads them by. */
    @JvmField val loading = isLoading
    @JvmField val canLoadMore = hasMore
    @JvmField val errorMessage = error
}

/** "Browse all" of one row: its pages, one after another (loadBrowseRow). */
class BrowseAllViewModel(application: Application) : AndroidViewModel(application), MediaListItem {
    val app = application as CalneVikApp
    val loader = ListPageLoader(app)
    val state = MutableStateFlow(RowPageState())
    var config: BrowseRowConfig? = null
        private set

    /** Starts the row's first page once for the config. */
    fun open(config: BrowseRowConfig) {
        if (this.config == config) return
        this.config = config
        state.value = RowPageState(loading = true)
        viewModelScope.launch { loadBrowseRow(this@BrowseAllViewModel, config, 1) }
    }

    /** The next page, unless one is loading or there is none; after a failure the failed page again. */
    fun loadMore() {
        val current = state.value
        val config = config ?: return
        if (current.loading || (!current.hasMore && current.error == null)) return
        state.value = current.copy(loading = true, error = null)
        viewModelScope.launch { loadBrowseRow(this@BrowseAllViewModel, config, current.page + 1) }
    }

    override fun handle() = loadMore()
}

typealias NodeHandle = BrowseAllViewModel

/** Search results: a query for movies or shows, page by page. */
data class SearchState(
    @JvmField val query: String = "",
    val mediaType: String = "movie",
    val items: List<ListItem> = emptyList(),
    @JvmField val isLoading: Boolean = false,
    @JvmField val hasMore: Boolean = false,
    @JvmField val page: Int = 0,
    val error: String? = null,
    /** The search is open for typing (the reference table's position 11); dismiss() closes it. */
    val searchOpen: Boolean = false,
) {
    companion object {
        /**
         * The reference table's copy: bit i of mask set keeps the state's value i, clear takes argument i. Of its 14
         * positions this state holds only 11 (searchOpen); taking any other throws IllegalArgumentException.
         */
        @JvmStatic
        fun copy(
            s: SearchState, v0: Boolean, v1: Boolean, v2: Any?, v3: Boolean, v4: Any?, v5: Any?, v6: Int, v7: Any?,
            v8: Int, v9: Boolean, v10: Boolean, searchOpen: Boolean, v12: Any?, v13: Any?, mask: Int,
        ): SearchState {
            require(mask or (1 shl 11) == 0x3fff) { "no state value at the positions of mask $mask" }
            return if (mask and (1 shl 11) != 0) s else s.copy(searchOpen = searchOpen)
        }
    }
}

/** The search screen: an empty query lists nothing; a new query or media type starts again from page 1. */
class BrowseViewModel(application: Application) : AndroidViewModel(application) {
    val app = application as CalneVikApp
    @JvmField
    val state = stateOf(SearchState())
    private var job: Job? = null

    fun setMediaType(type: String) {
        state.update { it.copy(mediaType = type) }
        loadPage(state.value.query, 1, false)
    }

    fun loadPage(query: String, page: Int, append: Boolean) {
        job?.cancel()
        if (query.isBlank()) {
            state.update { SearchState(query = query, mediaType = it.mediaType) }
            return
        }
        state.update { it.copy(query = query, isLoading = true, error = null, items = if (append) it.items else emptyList()) }
        val type = state.value.mediaType
        job = viewModelScope.launch {
            try {
                val hideAdult = app.settings.hideAdultContent.first()
                val items: List<ListItem>
                val total: Int
                if (type == "tv") {
                    val result = app.tmdbService.searchTvShows(query, page, !hideAdult)
                    items = result.results.map(ListPageLoader::showItem)
                    total = result.totalPages
                } else {
                    val result = app.tmdbService.searchMovies(query, page, !hideAdult)
                    items = result.results.filter { !(hideAdult && it.adult) }.map(ListPageLoader::movieItem)
                    total = result.totalPages
                }
                state.update {
                    it.copy(items = (if (append) it.items + items else items).distinctBy { i -> i.id }, isLoading = false,
                        hasMore = page < total, page = page)
                }
            } catch (e: Exception) {
                state.update { it.copy(isLoading = false, error = e.message) }
            }
        }
    }

    fun retry() = loadPage(state.value.query, maxOf(state.value.page, 1), state.value.page > 1)

    /** Lists the current query again from page 1. */
    fun refresh() = loadPage(state.value.query, 1, false)

    /** Back to an empty search of the same media type. */
    fun reset() = loadPage("", 1, false)

    /** Closes the search and clears its error. */
    fun dismiss() = state.update { it.copy(searchOpen = false, error = null) }
}

/** A movie's details, its collection's name and movies (by release), recommendations and similar titles. */
data class MovieDetailState(
    val movie: Movie? = null,
    @JvmField val collection: List<Movie> = emptyList(),
    @JvmField val collectionName: String? = null,
    val recommendations: List<ListItem> = emptyList(),
    val similar: List<ListItem> = emptyList(),
    val isLoading: Boolean = false,
    @JvmField val errorMessage: String? = null,
    val statusMessage: String? = null,
)

/** The movie details screen (and a collection's movies, shown from it). */
class MovieCollectionViewModel(application: Application) : AndroidViewModel(application) {
    val app = application as CalneVikApp
    val state = MutableStateFlow(MovieDetailState())
    private var movieId: Int? = null

    fun load(id: Int, again: Boolean = false) {
        if (movieId == id && !again) return
        movieId = id
        state.value = MovieDetailState(isLoading = true)
        viewModelScope.launch {
            try {
                val tmdb = app.tmdbService
                val movie = tmdb.fetchMovieDetails(id, "credits")
                state.update { it.copy(movie = movie, isLoading = false) }
                val hideAdult = app.settings.hideAdultContent.first()
                val recommendations = tmdb.fetchMovieRecommendations(id, 1).results.filter { !(hideAdult && it.adult) }
                val similar = tmdb.fetchSimilarMovies(id, 1).results.filter { !(hideAdult && it.adult) }
                val collection = movie.belongsToCollection?.let { tmdb.fetchMovieCollection(it.id) }
                state.update {
                    it.copy(recommendations = recommendations.map(ListPageLoader::movieItem),
                        similar = similar.map(ListPageLoader::movieItem), collectionName = collection?.name,
                        collection = collection?.parts.orEmpty().sortedBy { part -> part.releaseDate ?: "9" })
                }
            } catch (e: Exception) {
                state.update { it.copy(isLoading = false, errorMessage = e.message) }
            }
        }
    }

    fun retry() = movieId?.let { load(it, true) }
}

/** A show's details with its seasons, the season chosen (its episodes), recommendations and similar shows. */
data class TvShowDetailState(
    val show: TvShow? = null,
    val selectedSeason: Season? = null,
    val recommendations: List<ListItem> = emptyList(),
    val similar: List<ListItem> = emptyList(),
    val isLoading: Boolean = false,
    @JvmField val errorMessage: String? = null,
)

/** The show details screen's view model, whose actions the screen calls: load, choose a season, back to the seasons. */
class TvActions(application: Application) : AndroidViewModel(application) {
    val app = application as CalneVikApp
    val state = MutableStateFlow(TvShowDetailState())
    private var showId: Int? = null

    fun load(id: Int, again: Boolean = false) {
        if (showId == id && !again) return
        showId = id
        state.value = TvShowDetailState(isLoading = true)
        viewModelScope.launch {
            try {
                val tmdb = app.tmdbService
                val show = tmdb.fetchTvShowDetails(id, "credits")
                state.update { it.copy(show = show, isLoading = false) }
                state.update {
                    it.copy(recommendations = tmdb.fetchTvRecommendations(id, 1).results.map(ListPageLoader::showItem),
                        similar = tmdb.fetchSimilarTvShows(id, 1).results.map(ListPageLoader::showItem))
                }
            } catch (e: Exception) {
                state.update { it.copy(isLoading = false, errorMessage = e.message) }
            }
        }
    }

    fun retry() = showId?.let { load(it, true) }

    /** Shows the season's episodes in place of the seasons list. */
    fun selectSeason(showId: Int, number: Int) {
        viewModelScope.launch {
            try {
                val season = app.tmdbService.fetchSeasonDetails(showId, number)
                state.update { it.copy(selectedSeason = season) }
            } catch (e: Exception) {
                state.update { it.copy(errorMessage = e.message) }
            }
        }
    }

    fun clearSeason() = state.update { it.copy(selectedSeason = null) }
}

/** A season's episodes, or one episode's details. */
data class EpisodesState(
    val season: Season? = null,
    val episode: Episode? = null,
    val isLoading: Boolean = false,
    val error: String? = null,
    val message: String? = null,
    /** Set by the episode screen's last watched/unwatched mark. */
    val isWatched: Boolean = false,
)

class EpisodesViewModel(application: Application) : AndroidViewModel(application) {
    val app = application as CalneVikApp
    val state = MutableStateFlow(EpisodesState())
    private var key: List<Int>? = null

    /** The season's episodes when episode is null, else that episode (through the lists repository's loadList). */
    fun load(showId: Int, season: Int, episode: Int?, repository: ListRepository? = null) {
        val k = listOfNotNull(showId, season, episode)
        if (key == k) return
        key = k
        state.value = EpisodesState(isLoading = true)
        viewModelScope.launch {
            try {
                state.value = if (episode == null) {
                    EpisodesState(season = app.tmdbService.fetchSeasonDetails(showId, season))
                } else {
                    EpisodesState(episode = (repository?.let { loadEpisode(it, showId, season, episode) }
                        ?: app.tmdbService.fetchEpisodeDetails(showId, season, episode)) as Episode)
                }
            } catch (e: Exception) {
                state.value = EpisodesState(error = e.message)
            }
        }
    }
}

/** A person: biography and combined credits (loadPersonCredits). */
data class PersonState(
    val isLoading: Boolean = false,
    val error: String? = null,
    val person: TmdbPerson? = null,
    val credits: List<ListItem> = emptyList(),
    val mediaTypes: Map<Int, String> = emptyMap(),
)

class PersonViewModel(application: Application) : AndroidViewModel(application) {
    val app = application as CalneVikApp
    val state = MutableStateFlow(PersonState())
    private var personId: Int? = null

    fun load(id: Int) {
        if (personId == id) return
        personId = id
        viewModelScope.launch { loadPersonCredits(this@PersonViewModel, id) }
    }
}

/** Recommendations or similar titles of a movie or show, page by page (loadMediaList). */
class MediaListViewModel(application: Application) : AndroidViewModel(application), TorrentListItem {
    val app = application as CalneVikApp
    val state = MutableStateFlow(MediaListState())
    var mediaType = "movie"
        private set
    var listType = "recommendations"
        private set
    var mediaId = 0
        private set

    fun open(mediaType: String, mediaId: Int, listType: String) {
        if (this.mediaType == mediaType && this.mediaId == mediaId && this.listType == listType) return
        this.mediaType = mediaType
        this.mediaId = mediaId
        this.listType = listType
        state.value = MediaListState(isLoading = true)
        viewModelScope.launch { loadMediaList(this@MediaListViewModel, 1) }
    }

    /** The next page, unless one is loading or there is none; after a failure the failed page again. */
    fun loadMore() {
        val current = state.value
        if (current.isLoading || (!current.hasMore && current.error == null)) return
        state.value = current.copy(isLoading = true, error = null)
        viewModelScope.launch { loadMediaList(this@MediaListViewModel, current.page + 1) }
    }

    override fun close() = loadMore()
}
