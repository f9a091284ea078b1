/*
 * Writes the profile picture path as a String under its key, replacing any earlier path.
 */
package com.torletor.yedegar.data.local.datastore

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.setProfilePicturePath(profilePicture: String) {
    this[UserInfoDatastore.UserInfoKeys.USER_PROFILE_PICTURE_PATH] = profilePicture
}
