package followings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.conversation.ConversationUtils
import app.feed.PostAdapter
import app.gesture.GestureSpec
import app.ui.bindings.AroundPostsBinding
import app.ui.common.BottomScrollListener
import app.ui.common.showToast
import app.ui.common.showToastMessage
import com.torletor.yedegar.data.local.datastore.UserInfoDatastore
import com.torletor.yedegar.domain.model.Post
import com.torletor.yedegar.domain.model.UserProfile
import com.torletor.yedegar.ui.view.post_detail.PostDetailActivity
import com.torletor.yedegar.ui.view.user_list.UserListActivity
import com.torletor.yedegar.ui.view.user_profile.UserProfileActivity
import kotlinx.coroutines.launch

/** Explore's "Followings" tab: posts of the people I follow, paged on scroll (same layout as Around Me). */
class FollowingsFragment : Fragment(), app.feed.PostActionListener {
    val viewModel: ConversationUtils by activityViewModels()
    lateinit var binding: AroundPostsBinding
    lateinit var postsInfoAdapter: PostAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AroundPostsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        postsInfoAdapter = PostAdapter(this, UserInfoDatastore.UserInfoKeys.userUserId)
        postsInfoAdapter.toggleViewMode()
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = postsInfoAdapter
        binding.recyclerView.addOnScrollListener(BottomScrollListener { viewModel.loadPosts(false) })
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.isLoading.collect {
                binding.loadingProgress.visibility = if (it && postsInfoAdapter.itemCount == 0) View.VISIBLE else View.GONE
                if (!it) binding.noPostTxt.visibility = if (postsInfoAdapter.itemCount == 0) View.VISIBLE else View.GONE
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.error.collect {
                when (it) {
                    is Int -> showToast(it)
                    is String -> showToastMessage(it)
                }
                viewModel.error.value = null
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.posts.collect {
                if (it.isNotEmpty()) binding.noPostTxt.visibility = View.GONE
                postsInfoAdapter.submitPosts(it)
            }
        }
        viewModel.loadPosts(true)
    }

    override fun onPostClick(post: Post) {
        if (post.raters.isNotEmpty()) UserListActivity.UserListLauncher.launch(requireContext(), post.identifier)
    }

    override fun onMediaClick(position: Int) {}
    override fun onLikeClick(post: Post) {}
    override fun onProfileClick(user: UserProfile) = UserProfileActivity.Starter.startForUserId(requireActivity(), user)
    override fun onUserClick(identifier: String) {}
    override fun onActionSelected(action: Int, data: String) {}
    override fun onRateClick(position: Int) {}
    override fun onPostLongClick(post: Post) = PostDetailActivity.IntentLauncher.launch(requireContext(), post.identifier)
    override fun getBuilder() = GestureSpec.Builder(this)
}
