package com.calnevik.companion.data.model

/**
 * The Real-Debrid account (/user); premium is the seconds of premium left.
 */
data class RdUser(
    val id: Int = 0,
    val username: String = "",
    val email: String? = null,
    val type: String? = null,
    val premium: Long = 0,
    val expiration: String? = null,
)
