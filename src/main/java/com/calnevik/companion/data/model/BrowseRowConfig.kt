package com.calnevik.companion.data.model

/**
 * One row of the browse screen as the app saves it (a JSON list in settings). listId is set for
 * TMDB list rows, traktSlug and traktUser for Trakt list rows, filters for custom discover rows.
 */
data class BrowseRowConfig(
    val id: String,
    val title: String,
    val type: RowType,
    val filters: DiscoverFilters? = null,
    val listId: Int? = null,
    val traktSlug: String? = null,
    val traktUser: String? = null,
) {
    /** The constructor Java callers reach with a default mask; every default is null. */
    constructor(
        id: String, title: String, type: RowType, filters: DiscoverFilters?, listId: Int?,
        traktSlug: String?, traktUser: String?, mask: Int, marker: Any?,
    ) : this(id, title, type, filters, listId, traktSlug, traktUser)
}
