package unnamed

internal suspend fun loadList(
    repository: ListRepository,
    page: Int,
    sortOrder: Int,
    pageSize: Int
): Any? {
    val shared = repository.app
    val searchService = shared.getSearchService()
    // Arguments pass through unchanged and the result is returned as is.
    val data = searchService.fetchEpisodeDetails(page, sortOrder, pageSize)
    return data
}
