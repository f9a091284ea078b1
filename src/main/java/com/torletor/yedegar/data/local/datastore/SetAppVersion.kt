/*
 * Writes the given app version number into mutable preferences, overwriting the stored one.
 */
package com.torletor.yedegar.data.local.datastore

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.setAppVersion(version: Int) {
    this[AppSettingDatastore.AppSettingKeys.APP_VERSION] = version
}
