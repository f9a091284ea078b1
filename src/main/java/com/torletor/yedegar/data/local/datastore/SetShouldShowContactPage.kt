/*
 * Stores the given flag under OPEN_CONTACTS_PAGE in the receiver MutablePreferences, replacing any
 * earlier value for that key.
 */
package com.torletor.yedegar.data.local.datastore

import androidx.datastore.preferences.core.MutablePreferences

suspend fun MutablePreferences.setShouldShowContactPage(value: Boolean) {
    this[AppSettingDatastore.AppSettingKeys.OPEN_CONTACTS_PAGE] = value
}
