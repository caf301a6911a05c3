/*
 * Describes one file. Every field has a default, so any of them may be left out when building one.
 */
package com.calnevik.companion.data.model

import unnamed.ye1

data class TbFile(
    val id: Int = 0,
    val name: String? = null,
    @ye1(name = "short_name") val shortName: String? = null,
    val size: Long = 0,
    @ye1(name = "mimetype") val mimeType: String? = null,
)
