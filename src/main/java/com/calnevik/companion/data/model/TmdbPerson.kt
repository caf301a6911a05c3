/*
 * Holds a person record where only id and name are required; biography defaults to empty text, and
 * every other field, including combined credits, defaults to null.
 */
package com.calnevik.companion.data.model

import unnamed.bf1
import unnamed.ye1

@bf1(generateAdapter = true)
data class TmdbPerson(
    val id: Int,
    val name: String,
    val biography: String = "",
    @ye1(name = "profile_path") val profilePath: String? = null,
    @ye1(name = "known_for_department") val knownForDepartment: String? = null,
    val birthday: String? = null,
    @ye1(name = "place_of_birth") val placeOfBirth: String? = null,
    @ye1(name = "combined_credits") val combinedCredits: PersonCredits? = null,
)
