package unnamed

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.calnevik.companion.CalneVikApp
import com.calnevik.companion.data.model.BrowseRowConfig
import com.calnevik.companion.data.model.DiscoverFilters
import com.calnevik.companion.data.model.Genre
import com.calnevik.companion.data.model.RowType
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * A catalog: the genres, the chosen discover filters and the titles they list, page by page. Read as CatalogState
 * and CatalogUiState; filter and sortOrder are the filters and their sort.
 */
data class CatalogUiState(
    val genres: List<Genre> = emptyList(),
    val filters: DiscoverFilters = DiscoverFilters(),
    val items: List<ListItem> = emptyList(),
    @JvmField val page: Int = 0,
    @JvmField val hasMore: Boolean = false,
    @JvmField val isLoading: Boolean = false,
    val error: String? = null,
) {
    @JvmField
    val filter: DiscoverFilters = filters
    @JvmField
    val sortOrder: String? = filters.sortBy
}

typealias CatalogState = CatalogUiState

/**
 * The movie or TV catalog: TMDB discover with a genre, a sort and a region (ConnectionScreens' region list, "Any
 * Region" first); a change of filter lists again from page 1.
 */
open class CatalogViewModel(application: Application, val mediaType: String) : BaseViewModel(application) {
    val app = application as CalneVikApp
    private val loader = ListPageLoader(app)
    @JvmField
    val state = stateOf(CatalogState(filters = DiscoverFilters(mediaType = mediaType, sortBy = "popularity.desc")))

    /** The sorts offered, as (sort_by, label). */
    val sorts = listOf("popularity.desc" to "Popular", "vote_average.desc" to "Top Rated",
        (if (mediaType == "tv") "first_air_date.desc" else "primary_release_date.desc") to "Newest")
    private var job: Job? = null

    /** The regions offered, as (code, name); the blank code is any region. */
    @Suppress("UNCHECKED_CAST")
    val regions: List<Pair<String, String>> get() = ConnectionScreens.regions as List<Pair<String, String>>

    init {
        viewModelScope.launch {
            try {
                val genres = if (mediaType == "tv") app.tmdbService.fetchTvGenres() else app.tmdbService.fetchMovieGenres()
                state.update { it.copy(genres = genres.genres) }
            } catch (e: Exception) {
                state.update { it.copy(error = e.message) }
            }
        }
        load(1)
    }

    fun setFilters(filters: DiscoverFilters) {
        state.update { it.copy(filters = filters, items = emptyList(), page = 0, hasMore = false) }
        load(1)
    }

    fun loadMore() {
        val s = state.value
        if (!s.isLoading && s.hasMore) load(s.page + 1)
    }

    fun retry() = load(state.value.page + 1)

    /** Lists page [page] of [filter] sorted by [sortOrder], after the titles shown when [append]. */
    fun loadPage(page: Int, filter: DiscoverFilters, sortOrder: String?, append: Boolean) {
        state.update { it.copy(filters = filter.copy(sortBy = sortOrder), items = if (append) it.items else emptyList()) }
        load(page)
    }

    private fun load(page: Int) {
        job?.cancel()
        state.update { it.copy(isLoading = true, error = null) }
        val filters = state.value.filters
        job = viewModelScope.launch {
            try {
                val hideAdult = app.settings.hideAdultContent.first()
                val result = loader.loadDiscoverPage(RowType.CUSTOM, filters, page, filters.region, hideAdult)
                state.update {
                    it.copy(items = (it.items + result.items).distinctBy { i -> i.id }, page = page,
                        hasMore = page < result.totalPages, isLoading = false)
                }
            } catch (e: Exception) {
                state.update { it.copy(isLoading = false, error = e.message) }
            }
        }
    }
}

class MovieCatalogViewModel(application: Application) : CatalogViewModel(application, "movie")

class TvCatalogViewModel(application: Application) : CatalogViewModel(application, "tv")

/**
 * A hub: the fixed TMDB lists of movies or shows as rows (config ids "hub_..."), each with its first page; "browse
 * all" of a row pages it.
 */
open class HubViewModel(application: Application, val mediaType: String) : BaseViewModel(application) {
    val app = application as CalneVikApp
    private val loader = ListPageLoader(app)
    private val filters = DiscoverFilters(mediaType = mediaType)
    val state = MutableStateFlow(
        (if (mediaType == "tv") TV_ROWS else MOVIE_ROWS).map { (type, title) ->
            RowConfigItem(BrowseRowConfig("hub_${mediaType}_${type.name.lowercase()}", title, type, filters))
        }
    )

    init {
        refresh()
    }

    fun refresh() {
        for (row in state.value) viewModelScope.launch {
            val id = row.config.id
            fun update(transform: (RowConfigItem) -> RowConfigItem) = state.update { rows -> rows.map { if (it.config.id == id) transform(it) else it } }
            update { it.copy(isLoading = true, error = null) }
            try {
                val region = app.settings.region.first().ifBlank { null }
                val page = loader.loadDiscoverPage(row.config.type, filters, 1, region, app.settings.hideAdultContent.first())
                update { it.copy(items = page.items, filteredItems = page.items, isLoading = false) }
            } catch (e: Exception) {
                update { it.copy(isLoading = false, error = e.message) }
            }
        }
    }

    companion object {
        val MOVIE_ROWS = listOf(RowType.POPULAR to "Popular", RowType.TRENDING to "Trending", RowType.NOW_PLAYING to "Now Playing",
            RowType.UPCOMING to "Upcoming", RowType.TOP_RATED to "Top Rated")
        val TV_ROWS = listOf(RowType.POPULAR to "Popular", RowType.TRENDING to "Trending", RowType.NOW_PLAYING to "Airing Today",
            RowType.UPCOMING to "On The Air", RowType.TOP_RATED to "Top Rated")
    }
}

class MovieHubViewModel(application: Application) : HubViewModel(application, "movie")

class TvHubViewModel(application: Application) : HubViewModel(application, "tv")
