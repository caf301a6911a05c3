/*
 * Pairs an episode with its show and a required first-aired value kept as text.
 */
package com.calnevik.companion.data.model

import unnamed.bf1
import unnamed.ye1

@bf1(generateAdapter = true)
data class TraktCalendarEpisode(
    @ye1(name = "first_aired") val firstAired: String,
    val episode: TraktEpisode,
    val show: TraktShow,
)
