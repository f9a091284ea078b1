package app.home.actions

import com.torletor.yedegar.ui.view.home.HomeActivity
import util.awaitFirst

internal suspend fun HomeActivity.connectSignalR(): Unit {
  // Every value is awaited and set before initializeClient, so the client starts with full
  // credentials.
  val token: String = this.userInfoDatastore().getAccessToken().awaitFirst()
  val userAgent: String = this.appSettingDatastore().getUserAgent().awaitFirst()
  val userId: Int = this.userInfoDatastore().getUserId().awaitFirst()
  val username: String = this.userInfoDatastore().getUsername().awaitFirst()
  val profilePicture: String = this.userInfoDatastore().getMapProfilePicture()
  val client = this.signalRClient()
  client.token = token
  client.sessionId = userAgent
  client.userId = userId
  client.username = username
  client.profilePicture = profilePicture
  this.signalRClient().initializeClient()
}
