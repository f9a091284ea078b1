package com.torletor.yedegar.data.local.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

// One store per file for the whole process, as DataStore requires.
private val Context.appSettingStore: DataStore<Preferences> by preferencesDataStore(name = "app_setting")
private val Context.userInfoStore: DataStore<Preferences> by preferencesDataStore(name = "user_info")

/** The store behind [AppSettingDatastore]. */
fun Context.getAppSettingDatastore(): DataStore<Preferences> = appSettingStore

/** The store behind [UserInfoDatastore]. */
fun Context.getUserInfoDatastore(): DataStore<Preferences> = userInfoStore
