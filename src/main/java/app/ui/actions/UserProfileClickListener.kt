package app.ui.actions

import app.gesture.GestureSpec
import com.torletor.yedegar.domain.model.Post
import com.torletor.yedegar.domain.model.UserProfile

/**
 * A screen that lists posts with their owners: it takes the feed rows' callbacks and the more
 * sheet's, plus the owner actions. Callbacks a screen does not handle do nothing.
 */
interface UserProfileClickListener : PostActionListener, app.feed.PostActionListener {
    /** The gesture builder for the next bound row (the feed asks for it as getBuilder). */
    fun createScreenHost(): GestureSpec.Builder
    fun onFollowClick(post: Post)
    fun onFollowUser(userId: Int)
    fun onUnfollowClick(post: Post)
    fun onUserClick(post: Post)
    fun onPostOpened(identifier: String)

    override fun getBuilder(): GestureSpec.Builder = createScreenHost()
    override fun onPostLiked(post: Post) {}
    override fun onPostOpened(post: Post) = onFollowClick(post)
    override fun onMediaClick(position: Int) {}
    /** The more sheet's unfollow row. */
    override fun onPostShared(post: Post) = onUnfollowClick(post)
    override fun onUserClick(identifier: String) {}
}
