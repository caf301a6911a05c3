/*
 * Loads sources from a Kodi plugin directory listing and stores them, or the failure message, in
 * uiState, clearing isLoading either way.
 */
package unnamed

import com.calnevik.companion.data.model.CalneVikSource
import com.calnevik.companion.data.model.KodiDirItem

suspend fun SourceListLoadLambda(viewModel: CompanionViewModel, triple: String) {
    try {
        val client = viewModel.loadInfo()
        val items: List<KodiDirItem> = client.getDirectory("plugin://plugin.video.calnevik/?mode=app_list_sources&$triple", 120)
        val update = viewModel.uiState
        // Retries until compareAndSet succeeds, so an update made by another writer between read
        // and write is not overwritten.
        while (true) {
            val state = update.value
            val sources = items.map { CalneVikSource.fromDirItem(it) }
            if (update.compareAndSet(state, state.copy(isLoading = false, sources = sources))) break
        }
    } catch (e: Exception) {
        // A cancelled load (ActionTask 10, or a newer load) writes nothing: the state was reset since.
        if (e is kotlinx.coroutines.CancellationException) throw e
        val update2 = viewModel.uiState
        while (true) {
            val state = update2.value
            // Falls back to a fixed message when the exception has none.
            val error = e.message ?: "Couldn't get sources"
            if (update2.compareAndSet(state, state.copy(isLoading = false, error = error))) break
        }
    }
}
