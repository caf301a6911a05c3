package com.calnevik.companion.data.model

import unnamed.bf1
import unnamed.ye1

/**
 * The streaming providers TMDB knows for a media type in one region.
 */
@bf1(generateAdapter = true)
data class WatchProviderResults(
    val results: List<WatchProvider> = emptyList(),
)

/**
 * One streaming provider; discover filters refer to it by id.
 */
@bf1(generateAdapter = true)
data class WatchProvider(
    @ye1(name = "provider_id") val providerId: Int,
    @ye1(name = "provider_name") val providerName: String = "",
    @ye1(name = "logo_path") val logoPath: String? = null,
    @ye1(name = "display_priority") val displayPriority: Int = 0,
)
