package com.calnevik.companion.data.model

import unnamed.bf1
import unnamed.ye1

/**
 * A TMDB collection with its movies (parts).
 */
@bf1(generateAdapter = true)
data class MovieCollectionDetail(
    val id: Int,
    val name: String = "",
    val overview: String? = null,
    @ye1(name = "poster_path") val posterPath: String? = null,
    @ye1(name = "backdrop_path") val backdropPath: String? = null,
    val parts: List<Movie> = emptyList(),
)
