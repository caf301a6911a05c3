package com.calnevik.companion.data.model

/**
 * The TMDB discover filters of a custom browse row; null leaves a filter out. mediaType ("movie" or
 * "tv") picks the discover endpoint; the others stand for with_genres, sort_by, the release year,
 * vote_average.gte, with_original_language, with_watch_providers and watch_region. Stored inside the
 * saved row configs, so the field names are the JSON names.
 */
data class DiscoverFilters(
    val mediaType: String? = null,
    val genreId: String? = null,
    val sortBy: String? = null,
    val year: String? = null,
    val minRating: String? = null,
    val language: String? = null,
    val providerId: String? = null,
    val region: String? = null,
) {
    /** The constructor Java callers reach with a default mask; every default is null. */
    constructor(
        mediaType: String?, genreId: String?, sortBy: String?, year: String?, minRating: String?,
        language: String?, providerId: String?, region: String?, mask: Int, marker: Any?,
    ) : this(mediaType, genreId, sortBy, year, minRating, language, providerId, region)
}
