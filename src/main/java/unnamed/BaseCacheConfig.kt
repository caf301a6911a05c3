package unnamed

/** A screen's configuration, as its top bar is handed it. */
open class BaseCacheConfig
