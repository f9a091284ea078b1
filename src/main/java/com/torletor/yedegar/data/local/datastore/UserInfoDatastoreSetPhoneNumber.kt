/*
 * Writes the phone number string under its key, replacing any previously stored number.
 */
package com.torletor.yedegar.data.local.datastore

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.setPhoneNumber(number: String) {
    this[UserInfoDatastore.UserInfoKeys.USER_PHONE_NUMBER] = number
}
