/*
 * Holds a request token together with a success flag and a status message that may be null.
 */
package com.calnevik.companion.data.model

import unnamed.bf1
import unnamed.ye1

@bf1(generateAdapter = true)
data class TmdbRequestToken(
    val success: Boolean,
    @ye1(name = "request_token") val requestToken: String,
    @ye1(name = "status_message") val statusMessage: String?,
)
