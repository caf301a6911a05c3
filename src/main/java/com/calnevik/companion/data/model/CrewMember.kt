package com.calnevik.companion.data.model

import unnamed.bf1
import unnamed.ye1

/**
 * One crew entry in TMDB credits; a person appears once per job.
 */
@bf1(generateAdapter = true)
data class CrewMember(
    val id: Int,
    val name: String,
    val job: String? = null,
    val department: String? = null,
    @ye1(name = "profile_path") val profilePath: String? = null,
)
