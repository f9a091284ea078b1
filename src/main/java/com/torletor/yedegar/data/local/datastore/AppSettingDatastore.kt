/*
 * Keeps app settings in a Preferences DataStore obtained through a Context extension. Each setting
 * is a Flow mapped from the same data stream, with a default when the key is absent. Each setting
 * is written by a suspend setter that runs one edit transaction. All keys are declared in the
 * companion object, so readers and writers share one key per setting. clear() removes the
 * per-session keys and marks the user logged out in a single transaction.
 */
package com.torletor.yedegar.data.local.datastore

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class AppSettingDatastore(context: Context) {

    /**
     * Every flow below maps from this one store's data stream. map does not drop repeated values,
     * so writing any key re-emits every collected flow, often with an unchanged value.
     */
    private val settingsDataStore = context.getAppSettingDatastore()

    /**
     * The getter is renamed because its default JVM name, getFcmToken, would clash with the
     * function getFcmToken() declared below. The other JvmName annotations avoid the same clash
     * with their reader functions.
     */
    @get:JvmName("fcmTokenFlow")
    val fcmToken = settingsDataStore.data.map { it[USER_FCM_TOKEN] ?: "" }.flowOn(Dispatchers.IO)
    val fcmTokenSent = settingsDataStore.data.map { it[USER_FCM_TOKEN_SENT] ?: false }.flowOn(Dispatchers.IO)
    /**
     * An absent key reads as 0, so 0 also means the version was never stored.
     */
    val appVersion = settingsDataStore.data.map { it[APP_VERSION] ?: 0 }.flowOn(Dispatchers.IO)
    @get:JvmName("isLoggedInFlow")
    val isLoggedIn = settingsDataStore.data.map { it[IS_LOGGED_IN] ?: false }.flowOn(Dispatchers.IO)
    val allTheTimePermissionState =
        settingsDataStore.data.map { it[ALL_TIME_PERMISSION_STATE] ?: false }.flowOn(Dispatchers.IO)
    @get:JvmName("appOpensCountFlow")
    val appOpensCount = settingsDataStore.data.map { it[APP_OPEN_COUNT] ?: 0 }.flowOn(Dispatchers.IO)
    val isImportContactsShown =
        settingsDataStore.data.map { it[IMPORT_CONTACTS_SHOWN] ?: false }.flowOn(Dispatchers.IO)
    val shouldShowContactPage =
        settingsDataStore.data.map { it[OPEN_CONTACTS_PAGE] ?: false }.flowOn(Dispatchers.IO)
    @get:JvmName("lastLocationFlow")
    val lastLocation = settingsDataStore.data.map { it[LAST_LOCATION] ?: "" }.flowOn(Dispatchers.IO)
    val aroundSearchResultDistance =
        settingsDataStore.data.map { it[AROUND_SEARCH_RESULT_DISTANCE] ?: 0 }.flowOn(Dispatchers.IO)
    val shouldRefreshNearest =
        settingsDataStore.data.map { it[SHOULD_REFRESH_NEAREST] ?: false }.flowOn(Dispatchers.IO)
    val accumulatedDistance =
        settingsDataStore.data.map { it[ACCUMULATED_DISTANCE] ?: 0f }.flowOn(Dispatchers.IO)
    val lastRewardTimestamp =
        settingsDataStore.data.map { it[LAST_REWARD_TIMESTAMP] ?: 0L }.flowOn(Dispatchers.IO)
    /**
     * The value is stored as a Float and only widened here. Near 35 degrees a Float has a spacing
     * of about 4e-6 degrees, so that detail is lost when the value is written.
     */
    val lastRewardLatitude =
        settingsDataStore.data.map { (it[LAST_REWARD_LATITUDE] ?: 0f).toDouble() }.flowOn(Dispatchers.IO)
    val lastRewardLongitude =
        settingsDataStore.data.map { (it[LAST_REWARD_LONGITUDE] ?: 0f).toDouble() }.flowOn(Dispatchers.IO)
    /**
     * Unlike the other flows, this one has no flowOn, so its map runs in the collector's context.
     */
    @get:JvmName("userAgentFlow")
    val userAgent = settingsDataStore.data.map { it[USER_AGENT] ?: "" }

    // Readers by function name; Java reaches the same flows through these.
    fun getFcmToken() = fcmToken
    fun isLoggedIn() = isLoggedIn
    fun getAppOpensCount() = appOpensCount
    fun getLastLocation() = lastLocation
    fun getUserAgent() = userAgent

    // App version, user agent, last location and open count survive a clear.
    suspend fun clear() {
        // All removals and the logged-out flag commit in one edit, so a collector never sees a
        // half-cleared state. A removed key reads back as its flow's default.
        settingsDataStore.edit {
            it.remove(IMPORT_CONTACTS_SHOWN)
            it.remove(OPEN_CONTACTS_PAGE)
            it.remove(USER_FCM_TOKEN_SENT)
            it.remove(USER_FCM_TOKEN)
            it.remove(AROUND_SEARCH_RESULT_DISTANCE)
            it.remove(ALL_TIME_PERMISSION_STATE)
            it.remove(SHOULD_REFRESH_NEAREST)
            it.remove(ACCUMULATED_DISTANCE)
            it.remove(LAST_REWARD_TIMESTAMP)
            it.remove(LAST_REWARD_LATITUDE)
            it.remove(LAST_REWARD_LONGITUDE)
            // The flag is written as false instead of removed. Reads give false either way, but
            // the key stays present in the file.
            it[IS_LOGGED_IN] = false
        }
    }

    /**
     * The count is written as 0 rather than removed, and 0 is also the reader's default.
     */
    suspend fun resetAppOpensCount() {
        settingsDataStore.edit { it[APP_OPEN_COUNT] = 0 }
    }

    suspend fun setAccumulatedDistance(distance: Float) {
        settingsDataStore.edit { it[ACCUMULATED_DISTANCE] = distance }
    }

    suspend fun setAllTheTimePermissionState(allTheTimePermissionState: Boolean) {
        settingsDataStore.edit { it[ALL_TIME_PERMISSION_STATE] = allTheTimePermissionState }
    }

    suspend fun setAppVersion(appVersion: Int) {
        settingsDataStore.edit { it[APP_VERSION] = appVersion }
    }

    suspend fun setAroundSearchResultDistance(aroundSearchResultDistance: Int) {
        settingsDataStore.edit { it[AROUND_SEARCH_RESULT_DISTANCE] = aroundSearchResultDistance }
    }

    /**
     * A null token is stored as "", which reads the same as an absent key because the flow's
     * default is also "".
     */
    suspend fun setFcmToken(fcmToken: String?) {
        settingsDataStore.edit { it[USER_FCM_TOKEN] = fcmToken ?: "" }
    }

    suspend fun setFcmTokenSent(fcmTokenSent: Boolean) {
        settingsDataStore.edit { it[USER_FCM_TOKEN_SENT] = fcmTokenSent }
    }

    suspend fun setImportContactsShown(isImportContactsShown: Boolean) {
        settingsDataStore.edit { it[IMPORT_CONTACTS_SHOWN] = isImportContactsShown }
    }

    suspend fun setIsLoggedIn(isLoggedIn: Boolean) {
        settingsDataStore.edit { it[IS_LOGGED_IN] = isLoggedIn }
    }

    suspend fun setLastLocation(lastLocation: String?) {
        settingsDataStore.edit { it[LAST_LOCATION] = lastLocation ?: "" }
    }

    suspend fun setLastRewardLatitude(lastRewardLatitude: Double) {
        // The Double is narrowed to Float before storage, and lastRewardLatitude widens it back.
        settingsDataStore.edit { it[LAST_REWARD_LATITUDE] = lastRewardLatitude.toFloat() }
    }

    suspend fun setLastRewardLongitude(lastRewardLongitude: Double) {
        settingsDataStore.edit { it[LAST_REWARD_LONGITUDE] = lastRewardLongitude.toFloat() }
    }

    suspend fun setLastRewardTimestamp(lastRewardTimestamp: Long) {
        settingsDataStore.edit { it[LAST_REWARD_TIMESTAMP] = lastRewardTimestamp }
    }

    suspend fun setShouldRefreshNearest(shouldRefreshNearest: Boolean) {
        settingsDataStore.edit { it[SHOULD_REFRESH_NEAREST] = shouldRefreshNearest }
    }

    suspend fun setShouldShowContactPage(shouldShowContactPage: Boolean) {
        settingsDataStore.edit { it[OPEN_CONTACTS_PAGE] = shouldShowContactPage }
    }

    suspend fun setUserAgent(userAgent: String?) {
        settingsDataStore.edit { it[USER_AGENT] = userAgent ?: "" }
    }

    suspend fun updateAppOpensCount() {
        // The read and the write happen inside one edit, which DataStore serializes, so concurrent
        // calls do not lose increments. With no stored value, the count becomes 0 + 1 = 1.
        settingsDataStore.edit { it[APP_OPEN_COUNT] = (it[APP_OPEN_COUNT] ?: 0) + 1 }
    }

    /**
     * Because the companion is named, Java reaches these keys through
     * AppSettingDatastore.AppSettingKeys. The strings are the names persisted on disk, so renaming
     * one leaves any stored value under the old name unread.
     */
    companion object AppSettingKeys {
        val APP_VERSION = intPreferencesKey("app_version")
        val USER_AGENT = stringPreferencesKey("user_agent")
        val USER_FCM_TOKEN = stringPreferencesKey("fcm_token")
        val USER_FCM_TOKEN_SENT = booleanPreferencesKey("fcm_token_sent")
        val IMPORT_CONTACTS_SHOWN = booleanPreferencesKey("is_import_contacts_shown")
        val OPEN_CONTACTS_PAGE = booleanPreferencesKey("should_open_contacts_page")
        val LAST_LOCATION = stringPreferencesKey("last_location")
        val IS_LOGGED_IN = booleanPreferencesKey("is_logged_in")
        val AROUND_SEARCH_RESULT_DISTANCE = intPreferencesKey("around_search_result_distance")
        val ALL_TIME_PERMISSION_STATE = booleanPreferencesKey("all_the_time_permission_state")
        val APP_OPEN_COUNT = intPreferencesKey("app_open_count")
        val SHOULD_REFRESH_NEAREST = booleanPreferencesKey("should_refresh_nearest")
        /**
         * The key's type must match what was written before. The flow reads ACCUMULATED_DISTANCE
         * as a Float with a default of 0f.
         */
        val ACCUMULATED_DISTANCE = floatPreferencesKey("accumulated_distance")
        val LAST_REWARD_TIMESTAMP = longPreferencesKey("last_reward_timestamp")
        val LAST_REWARD_LATITUDE = floatPreferencesKey("last_reward_latitude")
        val LAST_REWARD_LONGITUDE = floatPreferencesKey("last_reward_longitude")
    }
}
