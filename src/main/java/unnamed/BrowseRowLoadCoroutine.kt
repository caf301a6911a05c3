/*
 * Fetches one page of a browse row from the source its type selects and merges it into the shared
 * row state with a compare-and-set retry loop, or records the error; a second function collects
 * one of several flows and closes a shared error sink after the last one ends.
 */
package unnamed

import com.calnevik.companion.data.model.BrowseRowConfig
import java.util.concurrent.atomic.AtomicInteger

suspend fun loadBrowseRow(handle: NodeHandle, config: BrowseRowConfig, i: Int) {
        val state = handle.state
        val app = handle.app
        val loader = handle.loader
        try {
            // A blank region is passed on as null, the same as having none.
            val region = app.settings.region.firstValue().takeIf { str -> !str.isBlank() }
            val hideAdult = app.settings.hideAdultContent.firstValue()
            // Row kinds are told apart by their position in RowType
            val pageResult: Pair<List<ListItem>, Boolean> = when (config.type.ordinal) {
                8 -> {
                    // A row of this kind with no listId returns here before touching the state.
                    val listPage = loader.getTmdbListPage(config.listId ?: return, i)
                    Pair(listPage.items, i < listPage.totalPages)
                }
                9 -> {
                    val response = loader.getTraktListPage(
                        config.traktSlug ?: return,
                        config.traktUser ?: "me",
                        i,
                        hideAdult,
                    )
                    // When the page-count header is missing or not a number, the total falls back
                    // to i, so hasMore is false; for i = 2 and a header of "5", hasMore is true.
                    val totalPagesVal = response.pageCountHeader?.toIntOrNull() ?: i
                    Pair(response.items, i < totalPagesVal)
                }
                1 -> {
                    val response = loader.getListPage(i, region, hideAdult)
                    val totalPagesVal = response.pageCountHeader?.toIntOrNull() ?: i
                    Pair(response.items, i < totalPagesVal)
                }
                else -> {
                    val listPage = loader.loadDiscoverPage(config.type, config.filters, i, region, hideAdult)
                    Pair(listPage.items, i < listPage.totalPages)
                }
            }

            val result = pageResult.first
            val hasMore = pageResult.second
            while (true) {
                val current = state.value
                // Duplicate ids keep their first occurrence, so an item already in the row wins
                // over the new copy; the loop retries if another writer changed the state between
                // the read and the write.
                val merged = (current.items + result).distinctBy { it.id }
                if (state.compareAndSet(current, current.copy(items = merged, loading = false, hasMore = hasMore, page = i))) {
                    break
                }
            }
        } catch (e: Exception) {
            // On failure, the items and page already held are kept; only loading is cleared and
            // the message is stored.
            var oldValue: RowPageState
            do {
                oldValue = state.value
            } while (!state.compareAndSet(oldValue, oldValue.copy(loading = false, error = e.message)))
        }
}

suspend fun collectIndexed(sources: Array<SourceFlow>, index: Int, remaining: AtomicInteger, errors: ErrorSink) {
        try {
            sources[index].collect(IndexedCollector(errors, index))
        } finally {
            // Runs whether collection ends normally or throws, so the sink is closed by whichever
            // collector brings the counter to zero.
            if (remaining.decrementAndGet() == 0) errors.close()
        }
}
