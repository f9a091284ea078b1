/*
 * Writes the followings count under its key, overwriting whatever count was stored.
 */
package com.torletor.yedegar.data.local.datastore

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.setFollowings(count: Int) {
    this[UserInfoDatastore.UserInfoKeys.USER_FOLLOWINGS] = count
}
