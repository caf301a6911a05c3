package com.calnevik.companion.data.model

import unnamed.bf1
import unnamed.ye1

/**
 * A TMDB episode, alone or inside a season's details.
 */
@bf1(generateAdapter = true)
data class Episode(
    val id: Int = 0,
    val name: String = "",
    val overview: String? = null,
    @ye1(name = "season_number") val seasonNumber: Int,
    @ye1(name = "episode_number") val episodeNumber: Int,
    @ye1(name = "air_date") val airDate: String? = null,
    @ye1(name = "still_path") val stillPath: String? = null,
    val runtime: Int? = null,
    @ye1(name = "vote_average") val voteAverage: Double = 0.0,
)
