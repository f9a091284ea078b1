/*
 * Exposes the stored accumulated distance as a Float stream. Each Preferences snapshot from the
 * wrapped flow passes through AccumulatedDistanceFlowCollector before it reaches the caller's
 * collector.
 */
package com.torletor.yedegar.data.local.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AccumulatedDistanceFlow(private val unsafeTransform: Flow<Preferences>): Flow<Float> {
    override suspend fun collect(collector: FlowCollector<Float>) {
        unsafeTransform.collect(AccumulatedDistanceFlowCollector(collector))
    }

}
