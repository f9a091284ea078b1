/*
 * Suspends until the fragment's user info datastore emits a username, then returns that first
 * value.
 */
package app.ui.playlistdetail

import kotlinx.coroutines.flow.first

class FetchUsernameJob(private val fragment: PlaylistDetailBottomSheetDialog) {
    suspend fun invokeSuspend(): String {
        return fragment.userInfoDatastore.username.first()
    }
}
