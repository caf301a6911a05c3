/*
 * Loads one page of a list's items into the view model's state. It flags either a full load or a
 * load-more, fetches the page and resolves every item's type concurrently. It then appends to or
 * replaces the stored lists and type map. The class runs the same load as a suspend lambda,
 * ignoring its scope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.update

/** An opened list's page load (the function below) as a coroutine block: login is the list's owner, repoName its slug. */
class LoadPageCoroutine(
    private val viewModel: ShowViewModel,
    private val login: String,
    private val repoName: String,
    private val page: Int,
    private val append: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: w70?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = LoadPageCoroutine(viewModel, login, repoName, page, append)
}

suspend fun LoadPageCoroutine(viewModel: ShowViewModel, login: String, repoName: String, page: Int, append: Boolean) {
    viewModel.state.update { it.copy(loadingItems = !append, isLoadingMore = append) }
    try {
        // Login "me" uses the call without a username.
        val response = viewModel.app.traktApi().run { if (login == "me") listItemsForMe(repoName, page) else listItems(username = login, repoName = repoName, pageNumber = page) }
        val pageItems = response.body() ?: emptyList()
        // A missing or non-numeric page-count header falls back to page, so no further pages are
        // assumed; page 2 of 5 keeps listHasMorePages true.
        val totalPages = response.headers()["X-Pagination-Page-Count"]?.toIntOrNull() ?: page
        // One failing resolveItem cancels the others and reaches the catch.
        val enriched = coroutineScope { pageItems.map { item -> async { Pair(item, viewModel.resolveItem(item)) } }.awaitAll() }
        val newTypeMap = enriched.associate { (item, type) -> item.itemId to type }
        viewModel.state.update { it.copy(loadingItems = false, isLoading = false, isLoadingMore = false, listItems = if (append) it.listItems + pageItems else pageItems, listItemsEnriched = if (append) it.listItemsEnriched + enriched.map { pair -> pair.first } else enriched.map { pair -> pair.first }, listItemTypeMap = if (append) it.listItemTypeMap + newTypeMap else newTypeMap, listCurrentPage = page, listHasMorePages = page < totalPages) }
    } catch (e: Exception) { viewModel.state.update { it.copy(loadingItems = false, isLoading = false, isLoadingMore = false, error = e.message) } }
}
