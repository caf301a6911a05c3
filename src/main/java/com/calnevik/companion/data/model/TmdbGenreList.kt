package com.calnevik.companion.data.model

import unnamed.bf1

/**
 * The genre list of a TMDB media type; an answer without genres gives an empty list.
 */
@bf1(generateAdapter = true)
data class TmdbGenreList(
    val genres: List<Genre> = emptyList(),
)
