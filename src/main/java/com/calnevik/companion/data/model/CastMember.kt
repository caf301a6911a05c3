package com.calnevik.companion.data.model

import unnamed.bf1
import unnamed.ye1

/**
 * One actor in TMDB credits, in billing order.
 */
@bf1(generateAdapter = true)
data class CastMember(
    val id: Int,
    val name: String,
    val character: String? = null,
    @ye1(name = "profile_path") val profilePath: String? = null,
    val order: Int = 0,
)
