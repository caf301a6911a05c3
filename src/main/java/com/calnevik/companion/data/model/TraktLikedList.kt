package com.calnevik.companion.data.model

import unnamed.bf1
import unnamed.ye1

/**
 * A list the user liked (/users/likes/lists), or a list search hit; both wrap the list.
 */
@bf1(generateAdapter = true)
data class TraktLikedList(
    @ye1(name = "liked_at") val likedAt: String? = null,
    val type: String? = null,
    val list: TraktList,
)
