package com.calnevik.companion.data.model

import unnamed.bf1
import unnamed.ye1

/** One of the user's Trakt ratings (1 to 10) of a movie or show. */
@bf1(generateAdapter = true)
data class TraktRating(
    val rating: Int = 0,
    @ye1(name = "rated_at") val ratedAt: String? = null,
    val type: String? = null,
    val movie: TraktMovie? = null,
    val show: TraktShow? = null,
)
