/*
 * Puts the given string under USER_AGENT in the receiver preferences, overwriting any earlier
 * entry.
 */
package com.torletor.yedegar.data.local.datastore

import androidx.datastore.preferences.core.MutablePreferences

suspend fun MutablePreferences.setUserAgent(value: String) {
    this[AppSettingDatastore.AppSettingKeys.USER_AGENT] = value
}
