package unnamed

/** A home row's titles as last fetched, and when (epoch milliseconds). */
data class CachedRow(val items: List<ListItem>, val timestamp: Long)
