/*
 * Streams the stored FCM token as String values by feeding each Preferences snapshot of the
 * wrapped flow into UserFcmTokenFlowCollector.
 */
package com.torletor.yedegar.data.local.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserFcmTokenFlow(private val unsafeTransform:Flow<Preferences>):Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        return unsafeTransform.collect(UserFcmTokenFlowCollector(collector))
    }
}
