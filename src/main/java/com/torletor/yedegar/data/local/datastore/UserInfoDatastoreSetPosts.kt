/*
 * Writes the posts count under its key, replacing any stored count.
 */
package com.torletor.yedegar.data.local.datastore

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.setPosts(count: Int) {
    this[UserInfoDatastore.UserInfoKeys.USER_POSTS] = count
}
