/*
 * Prints the stack trace of a user-agent update failure and emits nothing.
 */
package com.torletor.yedegar.data.repository

import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<Boolean>.handleUpdateNewUserAgentError(e: Throwable) {
    e.printStackTrace()
}
