package com.calnevik.companion.data.model

import unnamed.ye1

/**
 * The client id and secret Real-Debrid hands a device once its code is approved
 * (/oauth/v2/device/credentials).
 */
data class RdCredentials(
    @ye1(name = "client_id") val clientId: String,
    @ye1(name = "client_secret") val clientSecret: String,
)
