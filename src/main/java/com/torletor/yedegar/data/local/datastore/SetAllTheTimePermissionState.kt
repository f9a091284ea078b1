/*
 * Stores the all-the-time permission flag in mutable preferences, replacing any earlier value.
 */
package com.torletor.yedegar.data.local.datastore

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.setAllTheTimePermissionState(state: Boolean) {
    this[AppSettingDatastore.AppSettingKeys.ALL_TIME_PERMISSION_STATE] = state
}
