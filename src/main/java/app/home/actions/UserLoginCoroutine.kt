/*
 * Finishes a deep-link login: saves the access token, marks the user logged in, then logs success.
 */
package app.home.actions

import android.util.Log
import com.torletor.yedegar.ui.view.home.HomeActivity

internal suspend fun HomeActivity.handleVerifiedDeepLink(accessToken: String): Unit {
  this.userInfoDatastore().setAccessToken(accessToken)
  this.appSettingDatastore().setIsLoggedIn(true)
  Log.d("FCM", "User logged in successfully via verification deep link")
}
