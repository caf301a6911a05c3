package com.calnevik.companion.data.model

import unnamed.bf1

/**
 * A TMDB genre; discover filters refer to it by the text form of its id.
 */
@bf1(generateAdapter = true)
data class Genre(
    val id: Int,
    val name: String,
)
