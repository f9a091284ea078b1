/*
 * Records whether the FCM token was sent, as a Boolean in mutable preferences.
 */
package com.torletor.yedegar.data.local.datastore

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.setFcmTokenSent(sent: Boolean) {
    this[AppSettingDatastore.AppSettingKeys.USER_FCM_TOKEN_SENT] = sent
}
