package app.dialog

import com.torletor.yedegar.domain.model.UserProfile

/** The sheet for a user on the map who is listening to a playlist: the profile sheet, whose join opens [onJoin] with the playlist. */
fun UserListeningPlaylistDialog(
    user: UserProfile,
    playlistIdentifier: String,
    playlistTitle: String,
    onJoin: (String) -> Unit,
) = UserProfileSheet(user, playlistIdentifier, playlistTitle, onJoin)
