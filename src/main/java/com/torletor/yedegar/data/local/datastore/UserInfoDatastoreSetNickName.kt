/*
 * Writes the nickname under its preferences key, overwriting any earlier stored nickname.
 */
package com.torletor.yedegar.data.local.datastore

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.setNickName(nickName: String) {
    this[UserInfoDatastore.UserInfoKeys.USER_NICKNAME] = nickName
}
