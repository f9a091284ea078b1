package com.torletor.yedegar.data.remote.dto.signalr

/** Sent to the hub's "authorize" right after connecting. */
data class AuthorizeRequest(
    val token: String,
    val sessionId: String,
    val userId: Int,
    val username: String,
    val profilePicture: String
)
