/*
 * Stores the latitude narrowed to Float, so digits beyond about seven significant ones are lost.
 */
package com.torletor.yedegar.data.local.datastore

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.setLastRewardLatitude(latitude: Double) {
    this[AppSettingDatastore.AppSettingKeys.LAST_REWARD_LATITUDE] = latitude.toFloat()
}
