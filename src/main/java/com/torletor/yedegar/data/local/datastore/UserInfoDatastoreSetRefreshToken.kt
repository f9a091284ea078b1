/*
 * Writes the refresh token under its key, overwriting any previously stored refresh token.
 */
package com.torletor.yedegar.data.local.datastore

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.setRefreshToken(token: String) {
    this[UserInfoDatastore.UserInfoKeys.USER_REFRESH_TOKEN] = token
}
