package app.explore.aroundposts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.dialog.ConfirmDialogFragment
import app.dialog.ViewBindingFactory
import app.feed.PostAdapter
import app.gesture.GestureSpec
import app.ui.actions.PostMoreBottomSheet
import app.ui.bindings.AroundPostsBinding
import app.ui.common.BottomScrollListener
import com.torletor.yedegar.R
import com.torletor.yedegar.data.local.datastore.UserInfoDatastore
import com.torletor.yedegar.domain.model.Post
import com.torletor.yedegar.domain.model.UserProfile
import com.torletor.yedegar.ui.view.post_detail.PostDetailActivity
import com.torletor.yedegar.ui.view.user_list.UserListActivity
import kotlinx.coroutines.launch

/** Explore's "Around Me" tab: posts near my last location, paged on scroll. */
class AroundPostsFragment : Fragment(), app.feed.PostActionListener, app.ui.actions.PostActionListener {
    val viewModel: AroundPostsViewModel by activityViewModels()
    val binding: AroundPostsBinding by lazy(LazyThreadSafetyMode.NONE) { ViewBindingFactory(this, 3).invoke() as AroundPostsBinding }
    lateinit var postsInfoAdapter: PostAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        postsInfoAdapter = PostAdapter(this, UserInfoDatastore.UserInfoKeys.userUserId)
        postsInfoAdapter.toggleViewMode()
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = postsInfoAdapter
        binding.recyclerView.clearOnScrollListeners()
        binding.recyclerView.addOnScrollListener(BottomScrollListener { viewModel.loadPosts(false) })
        viewLifecycleOwner.lifecycleScope.launch { observeState() }
        viewLifecycleOwner.lifecycleScope.launch { observePosts() }
        viewModel.loadPosts(true)
    }

    override fun onPostClick(post: Post) {
        if (post.raters.isNotEmpty()) UserListActivity.UserListLauncher.launch(requireContext(), post.identifier)
    }

    /** A row's follow button. */
    override fun onMediaClick(position: Int) = viewModel.followUser(postsInfoAdapter.differ.currentList[position].owner.userId)

    override fun onLikeClick(post: Post) = PostMoreBottomSheet(post, this).show(childFragmentManager, "PostMoreBottomSheet")

    override fun onProfileClick(user: UserProfile) = viewModel.openProfile(user)

    override fun onUserClick(identifier: String) {}

    override fun onActionSelected(action: Int, data: String) {}

    override fun onRateClick(position: Int) {}

    override fun onPostLongClick(post: Post) = PostDetailActivity.IntentLauncher.launch(requireContext(), post.identifier)

    override fun getBuilder() = GestureSpec.Builder(this)

    override fun onPostLiked(post: Post) {}

    override fun onPostShared(post: Post) {}

    /** My post's delete, after confirming. */
    override fun onPostReported(post: Post) =
        ConfirmDialogFragment(R.string.confirm_delete_message) { viewModel.removePost(post) }.show(childFragmentManager)

    override fun onUserProfileClicked(userProfile: UserProfile) = viewModel.openProfile(userProfile)

    /** The more sheet's follow button (as on the other post screens). */
    override fun onPostOpened(post: Post) = viewModel.followUser(post.owner.userId)
}
