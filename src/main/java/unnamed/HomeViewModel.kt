package unnamed

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.calnevik.companion.data.model.BrowseRowConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.launch

/**
 * The home screen's rows: the saved rows with the fixed Popular and Trending rows added once (CalneVikCoroutine
 * kind 10), each loaded by BrowseRowsViewModel; adding (MultiTaskContinuation 7) and removing a row saves the row list.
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
            app.watchedRepository.loadCache()
            app.watchedRepository.syncWatched()
        }
    }

    /** Saves the rows, then shows and loads them. */
    override suspend fun updateRowConfigsSuspend(configs: List<BrowseRowConfig>) {
        withContext(Dispatchers.IO) { app.settings.setString(SettingsRepository.BROWSE_ROWS, model.rowsAdapter.toJson(configs)) }
        super.updateRowConfigsSuspend(configs)
    }

    fun removeRow(id: String) {
        updateRowConfigs(_rowsState.value.rows.map { it.config }.filter { it.id != id })
    }

    /** Changes the editor's state; choosing the other media type loads its genres into the state's. */
    fun editRow(transform: (RowsState) -> RowsState) {
        val before = _rowsState.value.discoverFilters.mediaType ?: "movie"
        val type = _rowsState.updateAndGet { transform(it).copy(editorError = null) }.discoverFilters.mediaType ?: "movie"
        if (type != before) viewModelScope.launch {
            _rowsState.update { it.copy(isLoadingLists = true) }
            val genres = runCatching { (if (type == "tv") app.tmdbService.fetchTvGenres() else app.tmdbService.fetchMovieGenres()).genres }
                .getOrDefault(emptyList())
            _rowsState.update { it.genresLoaded(type, genres) }
        }
    }

    companion object {
        /** The discover sorts the editor offers, as (sort_by, label). */
        val SORTS = listOf("popularity.desc" to "Popular", "vote_average.desc" to "Top Rated", "primary_release_date.desc" to "New")
    }
}
