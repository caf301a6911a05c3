/*
 * Wraps a payload of any type with success, error and detail fields, each with a default.
 */
package com.calnevik.companion.data.model

data class TbResponse<T>(
    val success: Boolean = false,
    val error: String? = null,
    val detail: String? = null,
    val data: T? = null,
)
