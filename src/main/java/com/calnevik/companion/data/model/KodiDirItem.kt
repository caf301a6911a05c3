package com.calnevik.companion.data.model

/**
 * One entry of a Kodi directory listing (Files.GetDirectory); file is the path or plugin URL.
 */
data class KodiDirItem(
    val file: String,
    val label: String = "",
    val filetype: String? = null,
    val type: String? = null,
)
