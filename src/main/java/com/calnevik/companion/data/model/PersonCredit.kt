package com.calnevik.companion.data.model

import unnamed.bf1
import unnamed.ye1

/**
 * One movie or show in a person's combined credits. Movies carry title, shows name; cast entries
 * carry character, crew entries job.
 */
@bf1(generateAdapter = true)
data class PersonCredit(
    val id: Int,
    @ye1(name = "media_type") val mediaType: String? = null,
    val title: String? = null,
    val name: String? = null,
    @ye1(name = "poster_path") val posterPath: String? = null,
    @ye1(name = "vote_average") val voteAverage: Double = 0.0,
    val popularity: Double = 0.0,
    val adult: Boolean = false,
    val character: String? = null,
    val job: String? = null,
)
