/*
 * Describes one torrent and its files. Every field has a default, so a value can be built from any
 * subset of them.
 */
package com.calnevik.companion.data.model

import unnamed.ye1

data class TbTorrent(
    val id: Int = 0,
    val hash: String? = null,
    val name: String? = null,
    val size: Long = 0,
    @ye1(name = "created_at") val createdAt: String? = null,
    @ye1(name = "download_state") val downloadState: String? = null,
    val progress: Double = 0.0,
    @ye1(name = "download_present") val downloadPresent: Boolean = false,
    @ye1(name = "download_finished") val downloadFinished: Boolean = false,
    val cached: Boolean = false,
    val airlocked: Boolean = false,
    val files: List<TbFile> = emptyList(),
)
