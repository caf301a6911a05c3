package com.calnevik.companion.data.model

/**
 * The continue watching cache as the app stores it. Only version 1 is read back; a cache without
 * a version counts as another format.
 */
data class CwCache(
    val version: Int = 0,
    val entries: List<CwCacheEntry> = emptyList(),
)
