package com.calnevik.companion.data.model

import unnamed.bf1

/**
 * A Trakt movie as lists, history and search give it.
 */
@bf1(generateAdapter = true)
data class TraktMovie(
    val title: String = "",
    val year: Int? = null,
    val ids: TraktIds = TraktIds(),
)
