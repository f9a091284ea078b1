/*
 * Serializable error body holding two boolean flags and a message string.
 */
package com.torletor.yedegar.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class CanCreatePlaylistErr(
    val haveCredit: Boolean, val limited: Boolean, val message: String
)
