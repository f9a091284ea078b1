/*
 * Returns true for every IOException, timeouts and refused connections included; all other
 * throwables return false.
 */
package com.torletor.yedegar.data.repository

import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException

private fun shouldRetrySendVerifyCode(e: Throwable): Boolean =
    e is IOException
            ||
            e is SocketTimeoutException
            ||
            e is ConnectException
