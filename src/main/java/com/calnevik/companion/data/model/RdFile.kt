package com.calnevik.companion.data.model

/**
 * One file of a Real-Debrid torrent; path starts with '/', and selected is 1 for a chosen file.
 */
data class RdFile(
    val id: Int,
    val path: String = "",
    val bytes: Long = 0,
    val selected: Int = 0,
)
