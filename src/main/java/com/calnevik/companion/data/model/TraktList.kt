package com.calnevik.companion.data.model

import unnamed.bf1
import unnamed.ye1

/**
 * A Trakt list with its owner. slug is the list's ids.slug, empty when Trakt gave none.
 */
@bf1(generateAdapter = true)
data class TraktList(
    val name: String = "",
    val description: String? = null,
    val privacy: String? = null,
    @ye1(name = "item_count") val itemCount: Int = 0,
    val likes: Int = 0,
    val ids: TraktIds = TraktIds(),
    val user: TraktUser? = null,
) {
    val slug: String
        get() = ids.slug.orEmpty()
}
