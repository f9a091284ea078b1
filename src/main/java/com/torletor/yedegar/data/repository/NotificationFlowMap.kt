/*
 * Turns a flow of stored notification entity lists into a flow of domain notification lists,
 * mapping each list only when the flow is collected.
 */
package com.torletor.yedegar.data.repository

import com.torletor.yedegar.data.local.db.entity.NotificationEntity
import com.torletor.yedegar.domain.model.notification.Notification
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class NotificationFlowMap(private val source: Flow<List<NotificationEntity>>)
    : Flow<List<Notification>> {
    override suspend fun collect(collector: FlowCollector<List<Notification>>) {
        // Each collect starts a new collection of source; no mapped lists are kept between
        // collectors.
        source.collect(NotificationFlowMapCollector(collector))
    }
}
