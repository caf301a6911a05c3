package com.calnevik.companion.data.model

import unnamed.bf1
import unnamed.ye1

/**
 * A season as listed in a show's details; season 0 holds the specials.
 */
@bf1(generateAdapter = true)
data class SeasonSummary(
    val id: Int = 0,
    val name: String = "",
    @ye1(name = "season_number") val seasonNumber: Int,
    @ye1(name = "episode_count") val episodeCount: Int = 0,
    @ye1(name = "air_date") val airDate: String? = null,
    @ye1(name = "poster_path") val posterPath: String? = null,
)
