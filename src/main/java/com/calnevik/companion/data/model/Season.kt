package com.calnevik.companion.data.model

import unnamed.bf1
import unnamed.ye1

/**
 * A TMDB season's details with its episodes in order.
 */
@bf1(generateAdapter = true)
data class Season(
    val id: Int = 0,
    val name: String = "",
    val overview: String? = null,
    @ye1(name = "season_number") val seasonNumber: Int,
    @ye1(name = "air_date") val airDate: String? = null,
    @ye1(name = "poster_path") val posterPath: String? = null,
    val episodes: List<Episode> = emptyList(),
)
