package com.calnevik.companion.data.model

import unnamed.bf1
import unnamed.ye1

/**
 * A show in the user's watched shows (/sync/watched/shows); seasons is empty with noseasons.
 */
@bf1(generateAdapter = true)
data class TraktWatchedShow(
    val plays: Int = 0,
    @ye1(name = "last_watched_at") val lastWatchedAt: String? = null,
    val show: TraktShow,
    val seasons: List<TraktWatchedSeason> = emptyList(),
)

/**
 * The watched episodes of one season of a watched show.
 */
@bf1(generateAdapter = true)
data class TraktWatchedSeason(
    val number: Int,
    val episodes: List<TraktWatchedEpisode> = emptyList(),
)

/**
 * One watched episode: how often and when last.
 */
@bf1(generateAdapter = true)
data class TraktWatchedEpisode(
    val number: Int,
    val plays: Int = 0,
    @ye1(name = "last_watched_at") val lastWatchedAt: String? = null,
)
