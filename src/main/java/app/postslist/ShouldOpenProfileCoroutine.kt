/*
 * Compares the given profile's username with the first value read from the stored username and
 * updates state accordingly: a different user sets userProfile, while a matching one sets
 * navigateToProfile instead.
 */
package app.postslist

import com.torletor.yedegar.domain.model.UserProfile
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

internal suspend fun PostsListViewModel.shouldOpenProfile(userProfile: UserProfile) {
    val isSameUser = userInfoDatastore.username.first() == userProfile.username
    _state.update {
        if (isSameUser.not()) {
            it.copy(
                userProfile = userProfile,
            )
        } else {
            it.copy(
                navigateToProfile = Unit,
            )
        }
    }
}
