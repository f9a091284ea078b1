/*
 * Stores the longitude narrowed to Float, so the Double's extra precision is dropped.
 */
package com.torletor.yedegar.data.local.datastore

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.setLastRewardLongitude(longitude: Double) {
    this[AppSettingDatastore.AppSettingKeys.LAST_REWARD_LONGITUDE] = longitude.toFloat()
}
