package com.calnevik.companion.data.model

/**
 * The two kinds of TMDB title; the lower-case name is the one TMDB uses in paths and media_type.
 */
enum class MediaType(val key: String) {
    MOVIE("movie"),
    TV("tv");

    companion object {
        /** "tv" gives TV; any other text, null included, gives MOVIE. */
        @JvmStatic
        fun from(value: String?): MediaType = if (value == TV.key) TV else MOVIE
    }
}
