/*
 * Receives each Preferences snapshot and emits its AROUND_SEARCH_RESULT_DISTANCE value downstream.
 * A missing key yields 0, so the downstream collector never receives null.
 */
package com.torletor.yedegar.data.local.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class AroundSearchResultDistanceFlowCollector<T>(private val unsafeFlow:FlowCollector<T>):FlowCollector<Preferences> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Preferences) {

        unsafeFlow.emit(
            (value[AppSettingDatastore.AROUND_SEARCH_RESULT_DISTANCE] ?: 0) as T
        )
    }
}
