package com.torletor.yedegar.data.repository

import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException

/**
 * Retry predicate for AuthRepositoryImpl.getSessions
 * Determines which errors should trigger a retry
 */

internal fun isRetryableGetSessionsError(throwable: Throwable): Boolean =
    throwable is IOException ||
    throwable is SocketTimeoutException ||
    throwable is ConnectException
