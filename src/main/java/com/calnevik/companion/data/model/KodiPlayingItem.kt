package com.calnevik.companion.data.model

import unnamed.ye1

/**
 * The item a Kodi player is playing (Player.GetItem). type is "movie", "episode" or "unknown";
 * tmdbId comes from the item's unique ids.
 */
data class KodiPlayingItem(
    val id: Int? = null,
    val label: String = "",
    val type: String = "unknown",
    val title: String = "",
    @ye1(name = "showtitle") val showTitle: String? = null,
    val season: Int? = null,
    val episode: Int? = null,
    val year: Int? = null,
    val file: String? = null,
    @ye1(name = "uniqueid") val uniqueId: Map<String, String> = emptyMap(),
) {
    val tmdbId: Int?
        get() = uniqueId["tmdb"]?.toIntOrNull()
}
