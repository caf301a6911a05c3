package com.calnevik.companion.data.model

/**
 * The TorBox account (/user/me); the app shows the email, else the customer id.
 */
data class TbUser(
    val id: Int = 0,
    val email: String? = null,
    val customer: String? = null,
    val plan: Int = 0,
)
