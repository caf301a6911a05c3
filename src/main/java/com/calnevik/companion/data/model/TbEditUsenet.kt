/*
 * Pairs a usenet download id with an airlocked flag as one immutable value.
 */
package com.calnevik.companion.data.model

import unnamed.ye1

data class TbEditUsenet(
    @ye1(name = "usenet_download_id") val usenetDownloadId: Int,
    val airlocked: Boolean,
)
