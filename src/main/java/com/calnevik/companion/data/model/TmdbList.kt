package com.calnevik.companion.data.model

import unnamed.bf1
import unnamed.ye1

/**
 * One of the account's TMDB v4 lists.
 */
@bf1(generateAdapter = true)
data class TmdbList(
    val id: Int,
    val name: String? = null,
    val description: String? = null,
    @ye1(name = "number_of_items") val itemCount: Int = 0,
)
