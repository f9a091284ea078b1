/*
 * Reads the token, user agent, user id and username from the data stores and copies them, with the
 * map profile picture, onto the SignalR client. Only then is the client initialized, so the
 * connection starts with these values set.
 */
package app.home.actions

import com.torletor.yedegar.ui.view.home.HomeActivity
import util.awaitFirst

internal suspend fun HomeActivity.connectSignalR(): Unit {
  val token: String = this.userInfoDatastore().getAccessToken().awaitFirst()
  val userAgent: String = this.appSettingDatastore().getUserAgent().awaitFirst()
  val userId: Int = this.userInfoDatastore().getUserId().awaitFirst()
  val username: String = this.userInfoDatastore().getUsername().awaitFirst()
  // This value is read directly, without awaiting a flow.
  val profilePicture: String = this.userInfoDatastore().getMapProfilePicture()
  val client = this.signalRClient()
  client.setToken(token)
  client.setUserAgent(userAgent)
  client.setUserId(userId)
  client.setUsername(username)
  client.setProfilePicture(profilePicture)
  this.signalRClient().initializeClient()
}
