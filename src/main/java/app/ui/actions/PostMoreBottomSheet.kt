/*
 * Shows a bottom sheet of actions for one post, and its buttons depend on whether the signed-in
 * user owns that post. onCreate blocks until the datastore yields the current username and
 * nickname. onViewCreated then compares that username with the post owner's to decide which
 * buttons to show. userInfoDatastore must be set before onCreate, or the lateinit access throws.
 */
package app.ui.actions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.PostMoreSheetBinding
import com.torletor.yedegar.data.local.datastore.UserInfoDatastore
import com.torletor.yedegar.domain.model.Post
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import util.hide
import util.show

class PostMoreBottomSheet(
    @JvmField val post: Post,
    @JvmField val listener: PostActionListener
) : BaseBottomSheetFragment() {

    lateinit var userInfoDatastore: UserInfoDatastore
    /**
     * The binding is inflated on first access from onCreateView, using the fragment's
     * layoutInflater, and NONE skips locking for this main-thread use.
     */
    val binding: PostMoreSheetBinding by lazy(LazyThreadSafetyMode.NONE) {
        PostMoreSheetBinding.inflate(layoutInflater)
    }
    var ownerUsername: String = ""
    var ownerNickName: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // runBlocking holds the calling thread until each flow emits, so both values exist before
        // the view is built.
        ownerUsername = runBlocking { userInfoDatastore.username.first() }
        ownerNickName = runBlocking { userInfoDatastore.nickName.first() }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // For someone else's post only follow visibility changes, and the other buttons keep their
        // layout defaults.
        if (post.owner.username != ownerUsername) {

            if (post.owner.isFollowed) {
                binding.unfollowButton.show()
                binding.followButton.hide()
            } else {
                binding.followButton.show()
                binding.unfollowButton.hide()
            }

            // This runs after the followed check so that ghost posts hide both buttons whatever
            // that check chose.
            if (post.isGhost) {
                binding.followButton.visibility = View.GONE
                binding.unfollowButton.visibility = View.GONE
            }

        } else {
            binding.profileButton.show()
            binding.editButton.show()
            binding.blockButton.hide()
            binding.muteButton.hide()
        }

        // Each button gets a listener given this sheet and action 0.
        binding.shareButton.setOnClickListener(ClickHandler(this, 0))
        binding.editButton.setOnClickListener(ButtonClickListener(this, 0))
        binding.profileButton.setOnClickListener(ActionClickListener(this, 0))
        binding.followButton.setOnClickListener(MultiClickListener(this, 0))
        binding.unfollowButton.setOnClickListener(ViewClickListener(this, 0))
        binding.muteButton.setOnClickListener(NavigationClickListener(this, 0))
        binding.blockButton.setOnClickListener(NavigationClickListener(this, 0))
    }
}
