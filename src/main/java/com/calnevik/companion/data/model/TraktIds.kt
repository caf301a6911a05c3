package com.calnevik.companion.data.model

import unnamed.bf1

/**
 * The ids Trakt gives a movie, show, episode, list or user; any of them may be missing.
 */
@bf1(generateAdapter = true)
data class TraktIds(
    val trakt: Int? = null,
    val slug: String? = null,
    val imdb: String? = null,
    val tmdb: Int? = null,
    val tvdb: Int? = null,
)
