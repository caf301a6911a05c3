/*
 * Holds one list entry where title, name, release date and first air date are all nullable, so
 * callers must handle any of them being absent; vote average defaults to 0.0.
 */
package com.calnevik.companion.data.model

import unnamed.bf1
import unnamed.ye1

@bf1(generateAdapter = true)
data class TmdbListItem(
    val id: Int,
    @ye1(name = "media_type") val mediaType: String,
    val title: String?,
    val name: String?,
    @ye1(name = "poster_path") val posterPath: String?,
    @ye1(name = "release_date") val releaseDate: String?,
    @ye1(name = "first_air_date") val firstAirDate: String?,
    val overview: String,
    @ye1(name = "vote_average") val voteAverage: Double = 0.0,
)
