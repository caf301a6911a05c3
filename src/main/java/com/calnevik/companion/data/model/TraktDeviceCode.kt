/*
 * Holds device and user codes, a verification URL, and two integer values, expires-in and
 * interval; every field is required and none has a default.
 */
package com.calnevik.companion.data.model

import unnamed.bf1
import unnamed.ye1

@bf1(generateAdapter = true)
data class TraktDeviceCode(
    @ye1(name = "device_code") val deviceCode: String,
    @ye1(name = "user_code") val userCode: String,
    @ye1(name = "verification_url") val verificationUrl: String,
    @ye1(name = "expires_in") val expiresIn: Int,
    val interval: Int,
)
