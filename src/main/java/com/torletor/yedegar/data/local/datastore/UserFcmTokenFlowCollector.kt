/*
 * Emits the USER_FCM_TOKEN entry of every Preferences snapshot downstream. When no token is
 * stored, it emits an empty string instead of null.
 */
package com.torletor.yedegar.data.local.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class UserFcmTokenFlowCollector<T>(private val unsafeFlow:FlowCollector<T>):FlowCollector<Preferences> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Preferences) {
        return unsafeFlow.emit((value[AppSettingDatastore.USER_FCM_TOKEN] ?: "") as T)
    }
}
