/*
 * Wraps a downstream collector so each entity list it receives is converted to domain
 * notifications before being passed on.
 */
package com.torletor.yedegar.data.repository

import com.torletor.yedegar.data.local.db.entity.NotificationEntity
import com.torletor.yedegar.data.mapper.toNotification
import com.torletor.yedegar.domain.model.notification.Notification
import kotlinx.coroutines.flow.FlowCollector

internal class NotificationFlowMapCollector(
    private val collector: FlowCollector<List<Notification>>
) : FlowCollector<List<NotificationEntity>> {
    override suspend fun emit(value: List<NotificationEntity>) {
        // Converts every entity in the list and keeps their order; an empty list is passed on as
        // an empty list.
        collector.emit(value.map { it.toNotification() })
    }
}
