package com.calnevik.companion.data.model

import unnamed.bf1

/**
 * A Trakt show as lists, history, progress and search give it.
 */
@bf1(generateAdapter = true)
data class TraktShow(
    val title: String = "",
    val year: Int? = null,
    val ids: TraktIds = TraktIds(),
)
