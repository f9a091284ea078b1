/*
 * Saves the around-search result distance integer into mutable preferences, replacing the previous
 * value.
 */
package com.torletor.yedegar.data.local.datastore

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.setAroundSearchResultDistance(value: Int) {
    this[AppSettingDatastore.AppSettingKeys.AROUND_SEARCH_RESULT_DISTANCE] = value
}
