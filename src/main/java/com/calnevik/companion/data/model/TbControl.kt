package com.calnevik.companion.data.model

import unnamed.ye1

/**
 * A torrent control request; the app only deletes.
 */
data class TbControl(
    @ye1(name = "torrent_id") val torrentId: Int,
    val operation: String = "delete",
)
