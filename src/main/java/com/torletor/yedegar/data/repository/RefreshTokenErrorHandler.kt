/*
 * Sends a refresh-token failure to Crashlytics and emits no value, so the collector receives
 * nothing for the error.
 */
package com.torletor.yedegar.data.repository

import com.google.firebase.crashlytics.FirebaseCrashlytics as Logger
import com.torletor.yedegar.data.Success
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<Success<Boolean>>.handleRefreshTokenError(e: Throwable) {
    Logger.getInstance().recordException(e)
}
