package com.calnevik.companion.data.model

import unnamed.bf1

/**
 * A person's combined credits (append_to_response=combined_credits).
 */
@bf1(generateAdapter = true)
data class PersonCredits(
    val cast: List<PersonCredit> = emptyList(),
    val crew: List<PersonCredit> = emptyList(),
)
