package unnamed

/** What SearchCoroutine's link helpers read: the items, the stored stats, and the links resolved. */
interface LinkResolver {
    suspend fun loadItems(): List<Any?>?
    suspend fun stats(): List<Any?>
    suspend fun resolveLinks(watched: Boolean): List<Any?>?
}

/** The items' hash as key, the id (or stored count) they were fetched for, and the items. */
data class CacheEntry(val key: Int, val id: Int, val items: List<Any?>?)

/** A failed resolve with the id (or stored count) it was for. */
data class FailedResult(val error: Throwable, val id: Int)
