package com.calnevik.companion.data.model

/**
 * One subtitle stream of the Kodi player; index is what Player.SetSubtitle takes.
 */
data class KodiSubtitle(
    val index: Int,
    val name: String? = null,
    val language: String? = null,
)
