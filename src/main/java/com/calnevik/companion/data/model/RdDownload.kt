package com.calnevik.companion.data.model

/**
 * An unrestricted Real-Debrid link, from /downloads or /unrestrict/link: link is the hoster link,
 * download the direct one. Real-Debrid spells these names in camel case itself.
 */
data class RdDownload(
    val id: String = "",
    val filename: String = "",
    val mimeType: String? = null,
    val filesize: Long = 0,
    val link: String = "",
    val host: String? = null,
    val download: String = "",
    val streamable: Int = 0,
    val generated: String? = null,
)
