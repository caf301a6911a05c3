/*
 * Request body that sets the airlocked flag on one torrent, named by torrent_id.
 */
package com.calnevik.companion.data.model

import unnamed.ye1

data class TbEditTorrent(
    @ye1(name = "torrent_id") val torrentId: Int,
    val airlocked: Boolean,
)
