/*
 * Maps a Preferences flow to a Long stream of the last reward timestamp, wrapping the downstream
 * collector in LastRewardTimestampFlowCollector on each collect call.
 */
package com.torletor.yedegar.data.local.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LastRewardTimestampFlow(private val unsafeTransform: Flow<Preferences>): Flow<Long> {
    override suspend fun collect(collector: FlowCollector<Long>) {
        unsafeTransform.collect(LastRewardTimestampFlowCollector(collector))
    }

}
