/*
 * Serializable page of items of type T; the JSON key "total" fills totalPages, and missing fields
 * become null.
 */
package com.torletor.yedegar.data.remote.dto.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PaginatedContentResponse<T>(
    val currentPage: Int? = null,
    @SerialName("total")
    val totalPages: Int? = null,
    val data: List<T>? = null,
)
