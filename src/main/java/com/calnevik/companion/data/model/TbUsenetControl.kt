package com.calnevik.companion.data.model

import unnamed.ye1

/**
 * A usenet download control request; the app only deletes.
 */
data class TbUsenetControl(
    @ye1(name = "usenet_id") val usenetId: Int,
    val operation: String = "delete",
)
