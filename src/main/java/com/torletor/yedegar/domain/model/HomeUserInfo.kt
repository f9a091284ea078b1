/*
 * Holds a user's id, nickname, profile picture, rate and points, and splits the rate's text form
 * into two pieces for display.
 */
package com.torletor.yedegar.domain.model

data class HomeUserInfo(
    val userId: Int,
    val nickname: String,
    val profilePicture: String,
    val rate: Float,
    val points: Int
) {
    // Splits the rate text into its first three characters and a two-digit remainder
    fun extractUserRate(): Pair<String, String> {
        val rateString = rate.toString()
        return if (rateString.contains(".")) {
            val beforeDot = rateString.take(3)
            // Example: 3.14159f becomes "3.14159", giving ("3.1", "41"); 4.5f becomes "4.5", whose
            // empty remainder gives ("4.5", "00").
            val afterDot = rateString.substring(3)
                .let{ if (it.isEmpty()) "00" else if (it.length == 1) it + "0" else it.take(2) }
            Pair(beforeDot, afterDot)
        } else {
            Pair(rateString + ".0", "00")
        }
    }
}
