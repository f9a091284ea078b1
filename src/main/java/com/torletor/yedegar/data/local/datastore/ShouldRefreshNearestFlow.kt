/*
 * Presents the refresh-nearest flag as a Boolean stream by collecting the wrapped Preferences flow
 * through ShouldRefreshNearestFlowCollector for each downstream collector.
 */
package com.torletor.yedegar.data.local.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ShouldRefreshNearestFlow(private val unsafeTransform: Flow<Preferences>):Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        unsafeTransform.collect(ShouldRefreshNearestFlowCollector(collector))
    }
}
