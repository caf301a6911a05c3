package com.calnevik.companion.data.model

import unnamed.bf1

/**
 * A Trakt user. pathId is what Trakt's /users/{id} paths take: the slug, else the username.
 */
@bf1(generateAdapter = true)
data class TraktUser(
    val username: String = "",
    val name: String? = null,
    val ids: TraktIds? = null,
) {
    val pathId: String?
        get() = ids?.slug ?: username.ifEmpty { null }
}
