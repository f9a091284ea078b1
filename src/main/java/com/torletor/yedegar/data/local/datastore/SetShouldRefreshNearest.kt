/*
 * Sets the should-refresh-nearest flag in mutable preferences, replacing any earlier value.
 */
package com.torletor.yedegar.data.local.datastore

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.setShouldRefreshNearest(state: Boolean) {
    this[AppSettingDatastore.AppSettingKeys.SHOULD_REFRESH_NEAREST] = state
}
