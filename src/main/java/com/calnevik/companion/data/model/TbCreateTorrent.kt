package com.calnevik.companion.data.model

import unnamed.ye1

/**
 * What TorBox answers to an added magnet.
 */
data class TbCreateTorrent(
    @ye1(name = "torrent_id") val torrentId: Int = 0,
    val name: String? = null,
    val hash: String? = null,
    @ye1(name = "auth_id") val authId: String? = null,
)
