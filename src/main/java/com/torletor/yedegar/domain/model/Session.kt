package com.torletor.yedegar.domain.model

/** A signed-in device of the user; isMe marks this one. */
data class Session(
    val isMe: Boolean,
    val sessionId: String,
    val identifier: String,
    val os: String,
    val deviceName: String,
    val androidVersionCode: Int,
    val androidVersionName: Int,
    val appVersion: Int
)
