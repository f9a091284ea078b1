/*
 * Pushes each emitted profile into the header adapter and redraws it, then rebuilds the playlist
 * toolbar when playlistIdentifier and playlistTitle are both set.
 */
package app.userprofile.state

import com.torletor.yedegar.ui.view.user_profile.UserProfileActivity

suspend fun UserProfileActivity.observeUserProfile() {
    viewModel.userProfileFlow.collect {
        userProfileInfoAdapter.profile = it
        userProfileInfoAdapter.notifyDataSetChanged()
        if (playlistIdentifier != null && playlistTitle != null) {
            setupPlaylistToolbar()
        }
    }
}
