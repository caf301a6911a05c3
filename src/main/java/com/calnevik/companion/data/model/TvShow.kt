package com.calnevik.companion.data.model

import unnamed.bf1
import unnamed.ye1

/**
 * A TMDB TV show, from a list page or the details call; genres, seasons and credits come only with
 * the details.
 */
@bf1(generateAdapter = true)
data class TvShow(
    val id: Int,
    val name: String = "",
    val overview: String? = null,
    @ye1(name = "poster_path") val posterPath: String? = null,
    @ye1(name = "backdrop_path") val backdropPath: String? = null,
    @ye1(name = "first_air_date") val firstAirDate: String? = null,
    @ye1(name = "vote_average") val voteAverage: Double = 0.0,
    @ye1(name = "vote_count") val voteCount: Int = 0,
    @ye1(name = "number_of_seasons") val numberOfSeasons: Int? = null,
    val genres: List<Genre>? = null,
    val seasons: List<SeasonSummary>? = null,
    val credits: Credits? = null,
)
