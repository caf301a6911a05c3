package com.calnevik.companion.data.model

import unnamed.bf1
import unnamed.ye1

/**
 * A title the user hid on Trakt (/users/hidden/{section}); show is set for hidden shows.
 */
@bf1(generateAdapter = true)
data class TraktHiddenItem(
    @ye1(name = "hidden_at") val hiddenAt: String? = null,
    val type: String? = null,
    val show: TraktShow? = null,
)
