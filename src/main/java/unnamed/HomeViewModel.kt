package unnamed

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.calnevik.companion.data.model.BrowseRowConfig
import com.calnevik.companion.data.model.DiscoverFilters
import com.calnevik.companion.data.model.Genre
import com.calnevik.companion.data.model.RowType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.UUID

/**
 * The home screen's rows: the saved rows with the fixed Popular and Trending rows added once (CalneVikCoroutine
 * kind 10), each loaded by BrowseRowsViewModel; adding and removing a row saves the row list.
 */
class HomeViewModel(application: Application) : BrowseRowsViewModel(application, ::ListPageLoader) {
    private val model = object : BrowseRowsModel(app) {
        override fun applyRows(rows: List<*>?) {
            super.applyRows(rows)
            updateRowConfigs(appliedRows)
        }
    }

    init {
        @Suppress("UNCHECKED_CAST")
        // Its settings writes run on the IO dispatcher: the store runs a write's transform in the caller's context, and a
        // transform waiting for a main-thread turn would hold up every later write.
        viewModelScope.launch(Dispatchers.IO) { kotlinx.coroutines.coroutineScope(CalneVikCoroutine(model, null, 10) as suspend CoroutineScope.() -> Any?) }
        // What the user watched on Trakt: the saved cache first, then Trakt's.
        viewModelScope.launch {
            app.userSession.loadCache()
            app.userSession.syncWatched()
        }
    }

    /** Saves the rows, then shows and loads them. */
    override suspend fun updateRowConfigsSuspend(configs: List<BrowseRowConfig>) {
        withContext(Dispatchers.IO) { app.settings.setString(SettingsRepository.BROWSE_ROWS, model.rowsAdapter.toJson(configs)) }
        super.updateRowConfigsSuspend(configs)
    }

    /** Adds a row at the end; at MAX_ROWS rows or more the editor says so and nothing is added. */
    fun addRow(config: BrowseRowConfig) {
        val rows = _rowsState.value.rows
        if (rows.size >= MAX_ROWS) {
            _rowsState.value = _rowsState.value.copy(editorError = "Maximum $MAX_ROWS rows reached")
            return
        }
        _rowsState.value = _rowsState.value.copy(editorError = null)
        updateRowConfigs(rows.map { it.config } + config)
    }

    fun removeRow(id: String) {
        updateRowConfigs(_rowsState.value.rows.map { it.config }.filter { it.id != id })
    }

    /** The movie and TV genres the discover editor offers, loaded when it first opens. */
    private var movieGenres: List<Genre> = emptyList()
    private var tvGenres: List<Genre> = emptyList()

    fun genres(mediaType: String?): List<Genre> = if (mediaType == "tv") tvGenres else movieGenres

    /** Opens the row editor ("Add row"), on a blank row. */
    override fun showAddRowSheet() {
        if (!_rowsState.value.showEditor) toggleEditor()
    }

    fun toggleEditor() {
        val open = !_rowsState.value.showEditor
        _rowsState.update {
            it.copy(showEditor = open, editorType = RowType.POPULAR, editorTitle = "", editorFilters = DiscoverFilters(),
                editorListId = null, editorTraktSlug = null, editorTraktUser = null, editorError = null)
        }
        if (open && movieGenres.isEmpty()) viewModelScope.launch {
            try {
                movieGenres = app.tmdbService.fetchMovieGenres().genres
                tvGenres = app.tmdbService.fetchTvGenres().genres
                _rowsState.update { it.copy(genres = movieGenres) }
            } catch (e: Exception) {
                _rowsState.update { it.copy(editorError = e.message) }
            }
        }
    }

    fun editRow(transform: (RowsState) -> RowsState) = _rowsState.update { transform(it).copy(editorError = null) }

    /**
     * The edited row as a config: a TMDB or Trakt list needs its list; a blank title is made from the kind, for
     * discover rows from the genre and sort ("Drama \u00b7 Popular"). Filters are kept only for discover rows.
     */
    fun addEditedRow() {
        val state = _rowsState.value
        val title = state.editorTitle.trim()
        val id = UUID.randomUUID().toString()
        val config = when (state.editorType) {
            RowType.TMDB_LIST -> {
                val listId = state.editorListId ?: return selectList()
                BrowseRowConfig(id, title.ifBlank { "My List" }, RowType.TMDB_LIST, null, listId)
            }
            RowType.TRAKT_LIST -> {
                val slug = state.editorTraktSlug ?: return selectList()
                BrowseRowConfig(id, title.ifBlank { "Trakt List" }, RowType.TRAKT_LIST, null, null, slug, state.editorTraktUser)
            }
            RowType.CUSTOM -> {
                val f = state.editorFilters
                val genre = genres(f.mediaType).firstOrNull { it.id.toString() == f.genreId }?.name ?: "All"
                val newest = if (f.mediaType == "tv") "first_air_date.desc" else "primary_release_date.desc"
                val sort = when (f.sortBy) {
                    "popularity.desc" -> "Popular"
                    "vote_average.desc" -> "Top Rated"
                    newest -> "New"
                    else -> "Sorted"
                }
                BrowseRowConfig(id, title.ifBlank { "$genre \u00b7 $sort" }, RowType.CUSTOM, f)
            }
            else -> BrowseRowConfig(id, title.ifBlank { LABELS[state.editorType].orEmpty() }, state.editorType)
        }
        if (state.rows.size < MAX_ROWS) _rowsState.update { it.copy(showEditor = false) }
        addRow(config)
    }

    private fun selectList() = _rowsState.update { it.copy(editorError = "Please select a list") }

    companion object {
        const val MAX_ROWS = 7

        /** The discover sorts the editor offers, as (sort_by, label). */
        val SORTS = listOf("popularity.desc" to "Popular", "vote_average.desc" to "Top Rated", "primary_release_date.desc" to "New")

        private val LABELS = mapOf(
            RowType.POPULAR to "Popular", RowType.TOP_RATED to "Top Rated", RowType.UPCOMING to "Upcoming",
            RowType.NOW_PLAYING to "Now Playing", RowType.TRENDING to "Trending", RowType.CONTINUE_WATCHING to "Next Episodes",
        )
    }
}
