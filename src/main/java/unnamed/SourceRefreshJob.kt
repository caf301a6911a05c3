/*
 * Refreshes one download list through three state writes: flag loading and clear the error, fetch
 * from the download API, then store the items or the error text.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

/** Reloads the TorBox torrents (mode 0) or usenet (1) list; run() or launched as a coroutine block. */
class SourceRefreshJob(val mode: Int, val viewModel: DetailsViewModel) : suspend (CoroutineScope) -> Unit {
    /**
     * Matches an (owner, completion, mode) argument order; the completion argument is dropped.
     */
    constructor(viewModel: DetailsViewModel, @Suppress("UNUSED_PARAMETER") completion: w70?, mode: Int) : this(mode, viewModel)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        while (true) {
            val old = viewModel.state.value
            if (viewModel.state.compareAndSet(
                    old,
                    old.copy(
                        isLoading = if (mode == 0) old.torrents.isEmpty() else old.usenet.isEmpty(),
                        isRefreshing = old.isRefreshing,
                        error = null,
                        isAdding = false
                    )
                )
            ) break
        }
        try {
            val response = when (mode) {
                0 -> viewModel.app.downloadApi.getTorrentList(true)
                1 -> viewModel.app.downloadApi.getUsenetList(true)
                else -> viewModel.app.downloadApi.getUsenetList(true)
            }
            val items = response.data
            // Stamped only on success, before state is written; mode 0 keys TORRENTS, any other
            // mode USENET, matching the fetch above.
            viewModel.lastLoaded[if (mode == 0) CloudProvider.TORRENTS else CloudProvider.USENET] = System.currentTimeMillis()
            while (true) {
                val old = viewModel.state.value
                val new = if (mode == 0)
                    // A null data field becomes an empty list; only the refreshed list is
                    // replaced.
                    old.copy(isLoading = false, isRefreshing = false, torrents = items ?: emptyList(), isAdding = false)
                else
                    old.copy(isLoading = false, isRefreshing = false, usenet = items ?: emptyList(), isAdding = false)
                if (viewModel.state.compareAndSet(old, new)) break
            }
        } catch (e: Exception) {
            while (true) {
                val old = viewModel.state.value
                // On failure the lists keep their previous items and the exception message becomes
                // error.
                if (viewModel.state.compareAndSet(
                        old,
                        old.copy(isLoading = false, isRefreshing = false, error = e.message, isAdding = false)
                    )
                ) break
            }
        }
    }
}
