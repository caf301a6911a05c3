package unnamed

/** A paged list's state as its end-of-list check reads it: whether more pages exist and one is loading. */
open class PagingState(@JvmField val hasMore: Boolean, @JvmField val loadingMore: Boolean)
