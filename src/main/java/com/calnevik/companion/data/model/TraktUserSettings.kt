package com.calnevik.companion.data.model

import unnamed.bf1

/**
 * The signed-in account's settings (/users/settings); the app reads only the user.
 */
@bf1(generateAdapter = true)
data class TraktUserSettings(
    val user: TraktUser,
)
