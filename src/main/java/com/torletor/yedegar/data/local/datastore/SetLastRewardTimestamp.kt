/*
 * Writes the last reward timestamp as a Long into mutable preferences, unchanged.
 */
package com.torletor.yedegar.data.local.datastore

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.setLastRewardTimestamp(timestamp: Long) {
    this[AppSettingDatastore.AppSettingKeys.LAST_REWARD_TIMESTAMP] = timestamp
}
