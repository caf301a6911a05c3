package unnamed

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.calnevik.companion.data.model.BrowseRowConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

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
        viewModelScope.launch { kotlinx.coroutines.coroutineScope(CalneVikCoroutine(model, null, 10) as suspend CoroutineScope.() -> Any?) }
    }

    /** Saves the rows, then shows and loads them. */
    override suspend fun updateRowConfigsSuspend(configs: List<BrowseRowConfig>) {
        app.settings.setString(SettingsRepository.BROWSE_ROWS, model.rowsAdapter.toJson(configs))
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

    companion object {
        const val MAX_ROWS = 7
    }
}
