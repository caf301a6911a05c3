package com.calnevik.companion.data.model

import unnamed.bf1
import unnamed.ye1

/**
 * A Trakt episode; firstAired comes only with extended=full and stays raw ISO text.
 */
@bf1(generateAdapter = true)
data class TraktEpisode(
    val season: Int,
    val number: Int,
    val title: String? = null,
    val ids: TraktIds = TraktIds(),
    @ye1(name = "first_aired") val firstAired: String? = null,
)
