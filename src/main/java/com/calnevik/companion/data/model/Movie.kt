package com.calnevik.companion.data.model

import unnamed.bf1
import unnamed.ye1

/**
 * A TMDB movie, from a list page or the details call; genres, runtime and credits come only with
 * the details.
 */
@bf1(generateAdapter = true)
data class Movie(
    val id: Int,
    val title: String = "",
    val overview: String? = null,
    @ye1(name = "poster_path") val posterPath: String? = null,
    @ye1(name = "backdrop_path") val backdropPath: String? = null,
    @ye1(name = "release_date") val releaseDate: String? = null,
    @ye1(name = "vote_average") val voteAverage: Double = 0.0,
    @ye1(name = "vote_count") val voteCount: Int = 0,
    val adult: Boolean = false,
    val runtime: Int? = null,
    val genres: List<Genre>? = null,
    val credits: Credits? = null,
    @ye1(name = "belongs_to_collection") val belongsToCollection: CollectionRef? = null,
)

/**
 * The collection a movie belongs to, as the details call names it.
 */
@bf1(generateAdapter = true)
data class CollectionRef(
    val id: Int,
    val name: String? = null,
)
