/*
 * Writes the logged-in flag into mutable preferences, overwriting the value stored before.
 */
package com.torletor.yedegar.data.local.datastore

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.setIsLoggedIn(state: Boolean) {
    this[AppSettingDatastore.AppSettingKeys.IS_LOGGED_IN] = state
}
