package unnamed

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

/**
 * Marks the list as loading, runs the refresh for [refreshId] at [offset] and [page], and stores
 * the error message in the state if it fails.
 */
suspend fun ListRepository.refreshWorker(refreshId: Int, offset: Int, page: Int) {
    // canRetry is set from whether the current token is non-blank, read once before the refresh
    // starts.
    state.update { it.copy(loading = true, error = null, canRetry = preferences.current().token.first().isNotBlank()) }
    try {
        // coroutineScope returns only after coroutines started in it finish, so loadList runs
        // after them and a child failure reaches the catch.
        coroutineScope { refreshJob(this@refreshWorker, refreshId, offset, page) }
        loadList(refreshId, offset, page)
    } catch (e: Exception) {
        // A cancelled refresh ends with its caller, and writes no error.
        if (e is kotlinx.coroutines.CancellationException) throw e
        state.update { it.copy(loading = false, error = e.message) }
    }
}
