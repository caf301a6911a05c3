package com.calnevik.companion.data.model

/**
 * One show of the cached continue watching row: its Trakt progress and the TMDB artwork found for
 * it. fetchedAt is the epoch millisecond of the progress fetch.
 */
data class CwCacheEntry(
    val slug: String,
    val lastWatchedAt: String?,
    val show: TraktShow,
    val plays: Int,
    val progress: TraktShowProgress,
    val posterPath: String? = null,
    val episodeStillPath: String? = null,
    val episodeName: String? = null,
    val fetchedAt: Long = 0,
)
