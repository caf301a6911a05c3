package com.calnevik.companion.data.model

import unnamed.bf1
import unnamed.ye1

/**
 * One watch in the user's Trakt history: a movie, or an episode with its show.
 */
@bf1(generateAdapter = true)
data class TraktHistoryEntry(
    val id: Long = 0,
    @ye1(name = "watched_at") val watchedAt: String = "",
    val action: String? = null,
    val type: String? = null,
    val movie: TraktMovie? = null,
    val show: TraktShow? = null,
    val episode: TraktEpisode? = null,
)
