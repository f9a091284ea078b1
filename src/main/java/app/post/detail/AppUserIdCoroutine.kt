/*
 * Suspends until the activity's user info datastore yields a user id, and returns that first
 * value.
 */
package app.post.detail

import com.torletor.yedegar.ui.view.post_detail.PostDetailActivity
import kotlinx.coroutines.flow.first

class AppUserIdCoroutine(private val activity: PostDetailActivity) {
    suspend operator fun invoke(): Int {
        return activity.userInfoDatastore.getUserId().first()
    }
}
