package com.calnevik.companion.data.model

/**
 * Kinds of browse row. The order counts: the row loader tells LIST (1), TMDB_LIST (8) and
 * TRAKT_LIST (9) apart by ordinal, and every kind it does not name loads a discover page.
 */
enum class RowType {
    CONTINUE_WATCHING,
    LIST,
    POPULAR,
    TRENDING,
    TOP_RATED,
    UPCOMING,
    NOW_PLAYING,
    CUSTOM,
    TMDB_LIST,
    TRAKT_LIST;

    companion object {
        /** The "Next Episodes" row is the continue watching row under its screen name. */
        @JvmField
        val NEXT_EPISODES = CONTINUE_WATCHING
    }
}
