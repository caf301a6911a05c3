package unnamed

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.calnevik.companion.CalneVikApp
import com.calnevik.companion.data.model.TmdbList
import com.calnevik.companion.data.model.TmdbListItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** The TMDB lists screen's view model, as some files name it. */
typealias TmdbListsViewModel = ListRepository

/** The TMDB account lists screen's state: the lists, the open list's name and items, the create dialog. */
data class TmdbListsState(
    val isLoading: Boolean = false,
    val isRefreshing: Boolean = false,
    val isLoadingLists: Boolean = false,
    val lists: List<TmdbList> = emptyList(),
    val items: List<TmdbListItem> = emptyList(),
    val selectedListName: String = "",
    val showCreateDialog: Boolean = false,
    val error: String? = null,
    /** The list a long press asked to delete, until the prompt is answered. */
    val pendingDelete: TmdbList? = null,
    /** The open list's id. */
    val selectedListId: Int? = null,
    /** A failed refresh offers Retry only while signed in to TMDB. */
    val canRetry: Boolean = false,
)

/** The state as the open list's refresh (refreshWorker) writes it: loading is isLoading. */
fun TmdbListsState.copy(loading: Boolean, error: String?, canRetry: Boolean = this.canRetry) = copy(isLoading = loading, error = error, canRetry = canRetry)

/** The settings store as the refresh reads it; its token is the TMDB access token. */
val ListRepository.preferences get() = SettingsStore
val androidx.datastore.core.DataStore<androidx.datastore.preferences.core.Preferences>.token: kotlinx.coroutines.flow.Flow<String>
    get() = data.map { it[androidx.datastore.preferences.core.stringPreferencesKey(SettingsRepository.TMDB_ACCESS_TOKEN)].orEmpty() }

/** The refresh's children: the account's lists are fetched again beside the open list. */
fun CoroutineScope.refreshJob(repo: ListRepository, listId: Int, offset: Int, page: Int) = launch { loadTmdbLists(repo, true) }

/** Loads page [page] of list [listId] after the first [offset] items shown (0 replaces them all). */
suspend fun ListRepository.loadList(listId: Int, offset: Int, page: Int) {
    val result = app.tmdbApi().getList(listId, page)
    state.update { it.copy(isLoading = false, items = it.items.take(offset) + result.results, selectedListId = listId, selectedListName = result.name ?: it.selectedListName) }
}

/**
 * The account's TMDB v4 lists (kept for a day unless refreshed), opening one, and creating one.
 */
open class ListRepository(application: Application) : ScreenViewModel(application) {
    val app = application as CalneVikApp
    val state = MutableStateFlow(TmdbListsState())

    /** When the lists last loaded (ms); 0 makes the next load fetch them. */
    var lastLoaded = 0L
    var lastLoadedAt by ::lastLoaded


    init {
        load(false)
    }

    fun load(forceRefresh: Boolean): Job = viewModelScope.launch { loadTmdbLists(this@ListRepository, forceRefresh) }

    fun refresh(): Job {
        state.update { it.copy(isRefreshing = true) }
        return load(true)
    }

    fun openList(list: TmdbList): Job = viewModelScope.launch {
        state.update { it.copy(isLoading = true, error = null) }
        try {
            val page = app.tmdbApi().getList(list.id, 1)
            state.update { it.copy(isLoading = false, items = page.results, selectedListId = list.id, selectedListName = page.name ?: list.name.orEmpty()) }
        } catch (e: Exception) {
            state.update { it.copy(isLoading = false, error = e.message) }
        }
    }

    fun closeList() {
        state.update { it.copy(items = emptyList(), selectedListId = null, selectedListName = "") }
    }

    fun showCreateDialog() {
        state.update { it.copy(showCreateDialog = true) }
    }

    fun dismissCreateDialog() {
        state.update { it.copy(showCreateDialog = false) }
    }

    /** Creates a private list and loads the lists again; a failure is the error shown. */
    fun createList(name: String, description: String): Job = viewModelScope.launch { createTmdbList(this@ListRepository, name, description) }

    fun confirmDeleteList(list: TmdbList) {
        state.update { it.copy(pendingDelete = list) }
    }

    fun dismissDeleteList() {
        state.update { it.copy(pendingDelete = null) }
    }

    /** Deletes the list and loads the lists again; a failure is the error shown. */
    fun deleteList(list: TmdbList): Job = viewModelScope.launch {
        state.update { it.copy(pendingDelete = null) }
        try {
            app.tmdbApi().deleteList(list.id)
            lastLoadedAt = 0L
            load(true)
        } catch (e: Exception) {
            state.update { it.copy(error = "Failed to delete list: ${e.message}") }
        }
    }
}

/** The TMDB lists view model under the name the list picker's actions use; the screen looks this one up. */
class SharedListsViewModel(application: Application) : ListRepository(application)
