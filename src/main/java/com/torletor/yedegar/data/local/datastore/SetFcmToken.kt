/*
 * Writes the FCM token string into mutable preferences, overwriting any earlier token.
 */
package com.torletor.yedegar.data.local.datastore

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.setFcmToken(token: String) {
    this[AppSettingDatastore.AppSettingKeys.USER_FCM_TOKEN] = token
}
