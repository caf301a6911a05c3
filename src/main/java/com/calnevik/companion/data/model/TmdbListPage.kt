package com.calnevik.companion.data.model

import unnamed.bf1
import unnamed.ye1

/** One page of a TMDB v4 list: its name and items. */
@bf1(generateAdapter = true)
data class TmdbListPage(
    val id: Int,
    val name: String? = null,
    val results: List<TmdbListItem> = emptyList(),
    val page: Int = 1,
    @ye1(name = "total_pages") val totalPages: Int = 1,
)
