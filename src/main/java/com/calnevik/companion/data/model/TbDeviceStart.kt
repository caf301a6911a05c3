package com.calnevik.companion.data.model

import unnamed.ye1

/**
 * The start of a TorBox device sign-in: the user enters code at verificationUrl while the app polls
 * with deviceCode every interval seconds.
 */
data class TbDeviceStart(
    @ye1(name = "device_code") val deviceCode: String,
    val code: String,
    @ye1(name = "verification_url") val verificationUrl: String,
    @ye1(name = "friendly_verification_url") val friendlyVerificationUrl: String? = null,
    @ye1(name = "expires_at") val expiresAt: String? = null,
    val interval: Int = 5,
)
