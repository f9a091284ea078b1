/*
 * Handles a fetched user profile for a tapped map marker. It merges the profile into the marker's
 * info, then builds a profile sheet from the marker's playlist id and title.
 */
package app.home.actions

import android.util.Log
import app.contacts.NavigationHandler
import app.dialog.UserProfileSheet
import app.map.marker.MapMarker
import com.torletor.yedegar.domain.model.MapMarkerInfo
import com.torletor.yedegar.domain.model.UserProfile
import com.torletor.yedegar.ui.view.home.HomeActivity

public class UserPlaylistDialogLambda(
  val client: MapMarker,
  val state: MapMarkerInfo,
  val launcher: HomeActivity,
) : (Any?) -> Any? {
  public override operator fun invoke(p1: Any?): Any? {
    p1 as UserProfile
    Log.d("HomeActivity", "User info fetched successfully, showing dialog")
    client.updateInfo(state.copy(user = p1))
    // Both playlist fields must be set, or the double-bang throws before any sheet is built.
    val dialog: UserProfileSheet = UserProfileSheet(p1, state.userPlaylistIdentifier!!,
        state.userPlaylistTitle!!, NavigationHandler(launcher, 1))
    val isResumed: Boolean = HomeActivity.isResumed
    // The sheet shows only while the activity is resumed and its fragment state is unsaved, which
    // avoids the exception a show after state save raises; otherwise it is dropped.
    if (isResumed && !launcher.supportFragmentManager.isStateSaved) {
      dialog.show(launcher.getSupportFragmentManager(), "UserListeningPlaylistDialog")
    }
    return Unit
  }
}
