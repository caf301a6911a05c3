package unnamed

/**
 * One poster in a row or list: a TMDB movie or show, or a continue-watching episode (season, episode and
 * episodeTitle set).
 */
data class ListItem(
    val id: Int,
    @JvmField val title: String,
    val posterUrl: String?,
    val rating: Double?,
    val backdropUrl: String? = null,
    val season: Int? = null,
    val episode: Int? = null,
    val episodeTitle: String? = null,
) {
    /** The constructor compiled callers reach with a default mask: season, episode and episodeTitle are null. */
    /** The image a wide card shows (the backdrop, or the episode's still), and the poster it falls back to. */
    @JvmField val imageUrl: String? = backdropUrl
    @JvmField val fallbackImageUrl: String? = posterUrl

    constructor(id: Int, title: String, posterUrl: String?, rating: Double?, backdropUrl: String?, mask: Int) :
        this(id, title, posterUrl, rating, backdropUrl, null, null, null)
}

typealias MediaEntry = ListItem
