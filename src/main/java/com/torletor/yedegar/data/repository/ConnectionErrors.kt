/*
 * Treats a throwable as a connection error when it is an IOException, socket timeout or refused
 * connection.
 */
package com.torletor.yedegar.data.repository

import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException

internal suspend fun Throwable.isConnectionError(): Boolean {
    return this is IOException || this is SocketTimeoutException || this is ConnectException
}
