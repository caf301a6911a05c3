package com.calnevik.companion.data.model

import unnamed.bf1
import unnamed.ye1

/**
 * One entry of a Trakt list, or one id-lookup hit: type says which of movie, show and episode is
 * set.
 */
@bf1(generateAdapter = true)
data class TraktListItem(
    val rank: Int? = null,
    val id: Long? = null,
    @ye1(name = "listed_at") val listedAt: String? = null,
    val type: String? = null,
    val movie: TraktMovie? = null,
    val show: TraktShow? = null,
    val episode: TraktEpisode? = null,
)
