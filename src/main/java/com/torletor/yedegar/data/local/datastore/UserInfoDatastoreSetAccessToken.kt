/*
 * Writes the given token under the access-token key, overwriting any previous value.
 */
package com.torletor.yedegar.data.local.datastore

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.setAccessToken(token: String) {
    this[UserInfoDatastore.UserInfoKeys.USER_ACCESS_TOKEN] = token
}
