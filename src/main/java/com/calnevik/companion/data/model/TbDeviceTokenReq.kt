package com.calnevik.companion.data.model

import unnamed.ye1

/**
 * The body of a TorBox device-token poll.
 */
data class TbDeviceTokenReq(
    @ye1(name = "device_code") val deviceCode: String,
)
