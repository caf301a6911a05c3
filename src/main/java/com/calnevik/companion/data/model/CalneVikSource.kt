package com.calnevik.companion.data.model

/**
 * A playable source that the Kodi add-on lists for a title: its label and the plugin URL that plays
 * it.
 */
data class CalneVikSource(
    val label: String,
    val url: String,
) {
    companion object {
        fun fromDirItem(item: KodiDirItem): CalneVikSource = CalneVikSource(item.label, item.file)
    }
}
