package com.calnevik.companion.data.model

import unnamed.bf1
import unnamed.ye1

/**
 * The OAuth token of a finished device sign-in or a refresh; expiresIn is seconds from createdAt.
 */
@bf1(generateAdapter = true)
data class TraktToken(
    @ye1(name = "access_token") val accessToken: String,
    @ye1(name = "refresh_token") val refreshToken: String,
    @ye1(name = "expires_in") val expiresIn: Int,
    @ye1(name = "created_at") val createdAt: Long = 0,
    @ye1(name = "token_type") val tokenType: String? = null,
    val scope: String? = null,
)
