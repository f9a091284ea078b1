/*
 * Adapts a downstream collector so that it can receive Preferences snapshots. It forwards only the
 * ACCUMULATED_DISTANCE value, or 0f when that key is absent.
 */
package com.torletor.yedegar.data.local.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class AccumulatedDistanceFlowCollector<T>(private val unsafeFlow:FlowCollector<T>):FlowCollector<Preferences> {

    /**
     * The cast is unchecked because T is erased; AccumulatedDistanceFlow infers T as Float from
     * its own collector.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Preferences) {
         unsafeFlow.emit(((value[AppSettingDatastore.ACCUMULATED_DISTANCE] ?: 0f) as T))
    }
}
