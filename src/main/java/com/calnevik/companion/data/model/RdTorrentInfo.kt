package com.calnevik.companion.data.model

import unnamed.ye1

/**
 * A Real-Debrid torrent (/torrents/info/{id}). links holds one hoster link per selected file, in
 * file order; progress runs from 0 to 100.
 */
data class RdTorrentInfo(
    val id: String,
    val filename: String = "",
    @ye1(name = "original_filename") val originalFilename: String? = null,
    val hash: String? = null,
    val bytes: Long = 0,
    val host: String? = null,
    val progress: Double = 0.0,
    val status: String = "",
    val added: String? = null,
    val files: List<RdFile> = emptyList(),
    val links: List<String> = emptyList(),
    val ended: String? = null,
    val speed: Long? = null,
    val seeders: Int? = null,
) {
    companion object {
        /** Compose's stability flag that the screens pass on: 8, unstable, as the lists make it. */
        @JvmField
        val `$stable`: Int = 8
    }
}
