/*
 * Returns true for any IOException, including timeouts and refused connections, which are
 * IOException subclasses; any other throwable returns false.
 */
package com.torletor.yedegar.data.repository

import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException

private fun shouldRetryRegister(e: Throwable): Boolean =
    e is IOException
            ||
            e is SocketTimeoutException
            ||
            e is ConnectException
