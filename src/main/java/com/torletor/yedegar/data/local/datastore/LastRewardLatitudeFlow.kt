/*
 * Provides the last reward latitude as a Double stream by converting every Preferences snapshot of
 * the wrapped flow through LastRewardLatitudeFlowCollector.
 */
package com.torletor.yedegar.data.local.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LastRewardLatitudeFlow(
    private val unsafeTransform: Flow<Preferences>
) : Flow<Double> {
    override suspend fun collect(collector: FlowCollector<Double>) {
        unsafeTransform.collect(LastRewardLatitudeFlowCollector(collector))
    }
}
