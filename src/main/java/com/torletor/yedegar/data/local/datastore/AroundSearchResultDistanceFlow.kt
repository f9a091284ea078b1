/*
 * Turns a Preferences flow into an Int stream of the around-search result distance by routing
 * every emitted snapshot through AroundSearchResultDistanceFlowCollector.
 */
package com.torletor.yedegar.data.local.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AroundSearchResultDistanceFlow(private val unsafeTransform:Flow<Preferences>):Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        unsafeTransform.collect(AroundSearchResultDistanceFlowCollector(collector))
    }
}
