package com.calnevik.companion.data.model

import unnamed.ye1

/**
 * What TorBox answers to an added NZB.
 */
data class TbCreateUsenet(
    @ye1(name = "usenetdownload_id") val usenetDownloadId: Int = 0,
    val name: String? = null,
    val hash: String? = null,
    @ye1(name = "auth_id") val authId: String? = null,
)
