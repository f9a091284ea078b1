/*
 * Emits the LAST_REWARD_TIMESTAMP entry from every Preferences snapshot it receives, and
 * substitutes 0L whenever that key is absent.
 */
package com.torletor.yedegar.data.local.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class LastRewardTimestampFlowCollector<T>(private val unsafeFlow:FlowCollector<T>):FlowCollector<Preferences> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Preferences) {
         unsafeFlow.emit(((value[AppSettingDatastore.LAST_REWARD_TIMESTAMP] ?: 0L) as T))
    }
}
