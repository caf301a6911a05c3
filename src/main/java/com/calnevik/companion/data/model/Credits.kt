package com.calnevik.companion.data.model

import unnamed.bf1

/**
 * The credits appended to a movie or show (append_to_response=credits).
 */
@bf1(generateAdapter = true)
data class Credits(
    val cast: List<CastMember> = emptyList(),
    val crew: List<CrewMember> = emptyList(),
)
