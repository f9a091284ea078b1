package com.torletor.yedegar.domain.model

/**
 * The app's user agent: "deviceType;device;apiVersionName;appBuild". toString gives it back in
 * that form.
 */
data class UserAgent(
    val deviceType: String = "",
    val device: String = "",
    val apiVersionName: String = "",
    val appBuild: String = ""
) {
    override fun toString() = "$deviceType;$device;$apiVersionName;$appBuild"
}

/** Parses a stored user agent; missing parts stay empty. */
fun extractUserAgent(userAgent: String): UserAgent {
    val parts = userAgent.split(";")
    return UserAgent(
        parts.getOrElse(0) { "" }, parts.getOrElse(1) { "" }, parts.getOrElse(2) { "" },
        parts.getOrElse(3) { "" }
    )
}
