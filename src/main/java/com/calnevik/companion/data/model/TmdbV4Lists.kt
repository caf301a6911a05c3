/*
 * Holds one page of lists, along with the page number and the total page count.
 */
package com.calnevik.companion.data.model

import unnamed.bf1
import unnamed.ye1

@bf1(generateAdapter = true)
data class TmdbV4Lists(
    val results: List<TmdbList>,
    val page: Int,
    @ye1(name = "total_pages") val totalPages: Int,
)
