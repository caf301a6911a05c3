package com.calnevik.companion.data.model

import unnamed.bf1
import unnamed.ye1

/**
 * A show's watched progress (/shows/{id}/progress/watched); nextEpisode is null once all aired
 * episodes are watched.
 */
@bf1(generateAdapter = true)
data class TraktShowProgress(
    val aired: Int = 0,
    val completed: Int = 0,
    @ye1(name = "last_watched_at") val lastWatchedAt: String? = null,
    @ye1(name = "next_episode") val nextEpisode: TraktEpisode? = null,
)
