/*
 * Serializable error body; NetworkResponse.map copies its optional message into a RequestError.
 */
package com.torletor.yedegar.data.adapter

import kotlinx.serialization.Serializable

@Serializable
data class BaseResponse(
    val message: String? = null
)
