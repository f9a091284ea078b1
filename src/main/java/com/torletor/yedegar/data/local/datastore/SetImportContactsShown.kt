/*
 * Stores the import-contacts-shown flag in mutable preferences, replacing any earlier value.
 */
package com.torletor.yedegar.data.local.datastore

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.setImportContactsShown(value: Boolean) {
    this[AppSettingDatastore.AppSettingKeys.IMPORT_CONTACTS_SHOWN] = value
}
