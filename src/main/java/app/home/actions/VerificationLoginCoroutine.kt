/*
 * Finishes login from a verification notification: stores the access token, marks the user logged
 * in, then shows a login message whose title and body are two string resources.
 */
package app.home.actions

import android.util.Log
import com.torletor.yedegar.ui.view.home.HomeActivity

internal suspend fun HomeActivity.handleVerificationNotification(accessToken: String): Unit {
  this.userInfoDatastore().setAccessToken(accessToken)
  this.appSettingDatastore().setIsLoggedIn(true)
  Log.d("FCM",
      "User logged in successfully via verification notification")
  val title: String = this.getString(2131952235)
  val message: String = this.getString(2131952234)
  this.showLoginMessage(title, message)
}
