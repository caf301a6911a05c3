package unnamed

/** A Trakt list the row editor offers: its slug, its owner's user name and its name. */
data class TraktListItem2(@JvmField val slug: String?, @JvmField val username: String?, @JvmField val name: String?)
