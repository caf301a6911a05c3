package unnamed

/** A home row's titles as last fetched, and when (epoch milliseconds). */
data class CachedRow(@JvmField val items: List<ListItem>, val timestamp: Long)
