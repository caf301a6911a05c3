package com.calnevik.companion.data.model

import unnamed.bf1
import unnamed.ye1

/**
 * One page of a TMDB list or search; TMDB numbers pages from 1.
 */
@bf1(generateAdapter = true)
data class PagedResult<T>(
    val page: Int = 1,
    val results: List<T> = emptyList(),
    @ye1(name = "total_pages") val totalPages: Int = 1,
    @ye1(name = "total_results") val totalResults: Int = 0,
)
