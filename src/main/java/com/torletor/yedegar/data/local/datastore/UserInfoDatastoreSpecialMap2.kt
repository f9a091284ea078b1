package com.torletor.yedegar.data.local.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards the stored user id of each emitted [Preferences] snapshot downstream, or 0 when no id
 * is stored.
 */
public class UserInfoDatastoreSpecialMap2<T>(private val `$downstream`: FlowCollector<Int>) :
    FlowCollector<Preferences> {
  public override suspend fun emit(preferences: Preferences) {
    // A missing id becomes 0, so downstream cannot tell a missing id from a stored 0.
    val userId = preferences[UserInfoDatastore.USER_ID] ?: 0

    `$downstream`.emit(userId)
  }
}
