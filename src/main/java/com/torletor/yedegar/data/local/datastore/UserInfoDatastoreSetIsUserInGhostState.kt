/*
 * Writes the ghost-state flag under its key, replacing any previously stored flag.
 */
package com.torletor.yedegar.data.local.datastore

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.setIsUserInGhostState(state: Boolean) {
    this[UserInfoDatastore.UserInfoKeys.USER_IS_GHOST] = state
}
