package app.explore.aroundposts

import android.content.Intent
import com.torletor.yedegar.domain.model.UserProfile

/** Around Me's state; the nullable fields are one-shot events the fragment clears in place. */
data class AroundPostsUiState(
    val isLoading: Boolean = false,
    var refreshPending: Boolean? = null,
    var loadMorePending: Boolean? = null,
    var errorMessage: String? = null,
    var errorCode: Int? = null,
    var selectedProfile: UserProfile? = null,
    var clearPosts: Boolean? = null,
    var showLocationPrompt: Boolean? = null,
    var openProfileIntent: Intent? = null
)
