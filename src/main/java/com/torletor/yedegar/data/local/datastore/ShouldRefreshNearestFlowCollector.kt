/*
 * Converts each Preferences snapshot into its SHOULD_REFRESH_NEAREST value for the downstream
 * collector, and treats an absent key as false.
 */
package com.torletor.yedegar.data.local.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class ShouldRefreshNearestFlowCollector<T>(private val unsafeFlow:FlowCollector<T>):FlowCollector<Preferences> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Preferences) {
        unsafeFlow.emit((value[AppSettingDatastore.SHOULD_REFRESH_NEAREST] ?: false) as T)
    }
}
