package unnamed

/** A Trakt list the row editor offers: its slug, its owner's user name and its name. */
data class TraktListOption(@JvmField val slug: String?, @JvmField val username: String?, @JvmField val name: String?)
