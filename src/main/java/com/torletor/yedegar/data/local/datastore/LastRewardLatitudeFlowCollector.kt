package com.torletor.yedegar.data.local.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class LastRewardLatitudeFlowCollector<T>(
    private val unsafeFlow: FlowCollector<T>
) : FlowCollector<Preferences> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Preferences) {
        // Float widened to Double: 35.7f reads back as about 35.70000076; missing reads as 0.0.
        unsafeFlow.emit(
            (value[AppSettingDatastore.LAST_REWARD_LATITUDE] ?: 0f).toDouble() as T
        )
    }
}
