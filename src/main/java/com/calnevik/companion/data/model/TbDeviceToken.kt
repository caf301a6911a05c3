package com.calnevik.companion.data.model

import unnamed.ye1

/**
 * The token of an approved TorBox device sign-in; it is the account's API key.
 */
data class TbDeviceToken(
    @ye1(name = "access_token") val accessToken: String? = null,
    @ye1(name = "token_type") val tokenType: String? = null,
)
