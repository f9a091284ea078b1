/*
 * Wraps a single new token string in its own typed value.
 */
package com.torletor.yedegar.domain.model

data class NewToken(
    val newToken: String
)
