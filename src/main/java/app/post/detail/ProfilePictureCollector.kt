/*
 * Loads each emitted profile picture value into the activity's userAvatar through
 * CustomGlideModule.ImageLoader. This way the avatar follows every change in the flow.
 */
package app.post.detail

import com.torletor.yedegar.ui.view.post_detail.PostDetailActivity
import com.torletor.yedegar.util.CustomGlideModule
import kotlinx.coroutines.flow.FlowCollector

class ProfilePictureCollector(private val activity: PostDetailActivity) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        CustomGlideModule.ImageLoader.loadProfileImage(value, activity.binding.userAvatar)
    }
}
