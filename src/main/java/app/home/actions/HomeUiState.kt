package app.home.actions

import com.torletor.yedegar.data.remote.dto.NearestPostGroup
import com.torletor.yedegar.domain.model.Nearest
import com.torletor.yedegar.domain.model.NearestPlaylist
import com.torletor.yedegar.domain.model.NearestPost
import com.torletor.yedegar.domain.model.Post
import com.torletor.yedegar.domain.model.UserProfile

/** What the home screen draws; HomeActivity.observeUiState reacts to each field. */
data class HomeUiState(
    val nearest: Nearest? = null,
    val playlists: List<NearestPlaylist> = emptyList(),
    val isAuthorized: Boolean? = null,
    val nearestGroups: List<NearestPostGroup>? = null,
    val selectedGroupPosts: List<NearestPost>? = null,
    val postInfo: Post? = null,
    val postingOption: Boolean? = null,
    val selectedPostIdentifier: String? = null,
    val postingOptionError: String? = null,
    val isPosting: Boolean = false,
    val createdPlaylistId: String? = null,
    val playlistItems: ArrayList<Any>? = null,
    val profile: UserProfile? = null,
    val error: String? = null,
    val errorMessage: String? = null,
    val errorMessageId: Int? = null,
    val message: String? = null,
    val messageId: Int? = null,
) {
    companion object {
        /** Java callers pass the first 13 fields by position; a null keeps the current value (the mask is not read). */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun `copy$default`(s: HomeUiState, a0: Any?, a1: Any?, a2: Any?, a3: Any?, a4: Any?, a5: Any?, a6: Any?,
                           a7: Any?, a8: Any?, a9: Any?, a10: Any?, a11: Any?, a12: Any?, mask: Int): HomeUiState =
            s.copy(
                nearest = a0 as Nearest? ?: s.nearest,
                playlists = a1 as List<NearestPlaylist>? ?: s.playlists,
                isAuthorized = a2 as Boolean? ?: s.isAuthorized,
                nearestGroups = a3 as List<NearestPostGroup>? ?: s.nearestGroups,
                selectedGroupPosts = a4 as List<NearestPost>? ?: s.selectedGroupPosts,
                postInfo = a5 as Post? ?: s.postInfo,
                postingOption = a6 as Boolean? ?: s.postingOption,
                selectedPostIdentifier = a7 as String? ?: s.selectedPostIdentifier,
                postingOptionError = a8 as String? ?: s.postingOptionError,
                isPosting = a9 as Boolean? ?: s.isPosting,
                createdPlaylistId = a10 as String? ?: s.createdPlaylistId,
                playlistItems = a11 as ArrayList<Any>? ?: s.playlistItems,
                profile = a12 as UserProfile? ?: s.profile,
            )
    }
}
