/*
 * Writes the username under its key, overwriting any previously stored username value.
 */
package com.torletor.yedegar.data.local.datastore

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.setUsername(username: String) {
    this[UserInfoDatastore.UserInfoKeys.USER_USERNAME] = username
}
