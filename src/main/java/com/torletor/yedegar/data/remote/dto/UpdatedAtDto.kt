/*
 * Plain holder, not marked serializable, pairing a required shouldUpdate flag with the server time
 * kept as an unparsed string.
 */
package com.torletor.yedegar.data.remote.dto

data class UpdatedAtDto(
    val shouldUpdate: Boolean,
    val serverTime: String,
)
