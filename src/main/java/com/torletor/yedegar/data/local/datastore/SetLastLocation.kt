/*
 * Stores the last location in mutable preferences as the string it is given, unchanged.
 */
package com.torletor.yedegar.data.local.datastore

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.setLastLocation(value: String) {
    this[AppSettingDatastore.AppSettingKeys.LAST_LOCATION] = value
}
