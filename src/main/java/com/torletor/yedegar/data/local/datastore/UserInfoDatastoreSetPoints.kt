/*
 * Writes the points total as an Int under its key, replacing the old total.
 */
package com.torletor.yedegar.data.local.datastore

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.setPoints(points: Int) {
    this[UserInfoDatastore.UserInfoKeys.USER_POINTS] = points
}
