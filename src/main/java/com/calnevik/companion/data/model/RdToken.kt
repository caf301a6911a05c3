package com.calnevik.companion.data.model

import unnamed.ye1

/**
 * A Real-Debrid OAuth token; expiresIn is seconds.
 */
data class RdToken(
    @ye1(name = "access_token") val accessToken: String,
    @ye1(name = "expires_in") val expiresIn: Int,
    @ye1(name = "refresh_token") val refreshToken: String,
    @ye1(name = "token_type") val tokenType: String? = null,
)
