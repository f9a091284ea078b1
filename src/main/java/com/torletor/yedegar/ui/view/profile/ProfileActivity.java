/*
 * Shows the current user's profile in one RecyclerView, where a ConcatAdapter puts a header
 * adapter above a post adapter on a GridLayoutManager. onCreate builds the adapters, starts three
 * lifecycle-scoped coroutines that observe profile, state and posts from ProfileViewModel, then
 * requests the profile and the first page of posts. switchLayout keeps showingPosts, the post
 * adapter's view mode, the span count and the header's presence in step: grid mode uses 3 spans
 * with the header, and list mode uses 1 span without it. Back in list mode returns to the grid
 * instead of closing. The post callbacks open user lists, post detail, a delete confirmation or a
 * bottom sheet, and several do nothing.
 */
package com.torletor.yedegar.ui.view.profile;

import app.coroutines.CoroutineLauncher;

import app.contacts.GeneratedActivityBase;

import app.explore.aroundposts.LazyFactory;

import app.profile.DeleteProfileCallback;
import app.profile.ProfileViewModel;
import app.profile.ObserveProfilePostsCoroutine;
import app.profile.ObserveProfileStateCoroutine;
import app.profile.ObserveUserProfileCoroutine;
import app.profile.GetUserProfileCoroutine;
import app.profile.ProfileSpanSizeLookup;
import app.profile.UserClickCoroutine;
import app.profile.ActionSelectedCoroutine;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.actions.BindingInitializer;
import app.ui.actions.PostActionListener;
import app.ui.actions.PostMoreBottomSheet;

import app.ui.bindings.ProfileBinding;
import app.ui.binding.ViewBindingFactory;
import app.ui.binding.Analytics;

import app.ui.common.BottomScrollListener;

import app.ui.feed.ProfileHeaderAdapter;

import app.feed.PostAdapter;
import app.gesture.GestureSpec;

import app.dialog.BaseDialogFragment;
import app.dialog.ConfirmDialogFragment;

import app.sheets.DialogTransaction;


import com.torletor.yedegar.R;
import com.torletor.yedegar.data.local.datastore.UserInfoDatastore;
import com.torletor.yedegar.domain.model.Post;
import com.torletor.yedegar.domain.model.UserProfile;
import com.torletor.yedegar.ui.view.post_detail.PostDetailActivity;
import com.torletor.yedegar.ui.view.user_list.UserListActivity;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;

public final class ProfileActivity extends GeneratedActivityBase implements app.feed.PostActionListener, PostActionListener {
    /** Read by the click dispatchers (a class-initialisation read the compiler left). */
    public static final int DEFAULT_VALUE = 0;
    public static final int placeholder = 0;
    /**
     * Resolved on the first getValue from this activity's ViewModelStore, so the same
     * ProfileViewModel survives configuration changes.
     */
    public final ViewModelLazy<ProfileViewModel> viewModelLazy = new ViewModelLazy<>(
            Reflection.getOrCreateKotlinClass(ProfileViewModel.class),
            this::getViewModelStore,
            this::getDefaultViewModelProviderFactory,
            this::getDefaultViewModelCreationExtras
    );
    /**
     * LazyThreadSafetyMode.NONE adds no locking, so getBinding must only be called from one
     * thread.
     */
    public final Lazy<ProfileBinding> bindingLazy =
            LazyFactory.lazy(LazyThreadSafetyMode.NONE, new ViewBindingFactory(this, 6));
    public PostAdapter postsInfoAdapter;
    public ProfileHeaderAdapter profileInfoAdapter;
    public GridLayoutManager gridLayoutManager;
    public ConcatAdapter concatAdapter;
    /**
     * True while the header and 3-column grid are shown; the back callback reads it to choose
     * between finishing and leaving list mode.
     */
    public boolean showingPosts = true;

    /**
     * Created enabled, so it handles every back press while registered rather than letting the
     * default finish run.
     */
    public final OnBackPressedCallback backPressedCallback = new OnBackPressedCallback(true) {
        @Override
        public final void handleOnBackPressed() {
            if (showingPosts) {
                finish();
            } else {
                // Reuses the mode stored by onRateClick as the position to scroll to after going
                // back to the grid.
                switchLayout(postsInfoAdapter.mode);
            }
        }
    };

    public ProfileActivity() {
        super(6);
    }

    public final ProfileBinding getBinding() {
        return bindingLazy.getValue();
    }

    public final ProfileViewModel getViewModel() {
        return viewModelLazy.getValue();
    }

    /** The header's counters: 0 my followers, 1 my followings. */
    public final void setCurrentTab(int listType) {
        openUserList(listType);
    }

    public final void openUserList(int listType) {
        // UserListActivity gets its list kind from "list_type"; onPostClick uses the same extra
        // with 5 plus an identifier.
        Intent intent = new Intent(ProfileActivity.this, UserListActivity.class);
        intent.putExtra("list_type", listType);
        startActivity(intent);
    }

    public final void switchLayout(int position) {
        // Branches on the mode before toggleViewMode runs, so viewMode 0 means the grid is
        // currently shown and is about to become a single column.
        if (postsInfoAdapter.viewMode == 0) {
            showingPosts = false;
            gridLayoutManager.setSpanCount(1);
            concatAdapter.removeAdapter(profileInfoAdapter);
        } else {
            showingPosts = true;
            gridLayoutManager.setSpanCount(3);
            // The header goes back in at index 0 so it stays above the posts, matching the order
            // set in onCreate.
            concatAdapter.addAdapter(0, profileInfoAdapter);
        }
        postsInfoAdapter.toggleViewMode();
        // Rebinds every post item so each one redraws for the new mode; a span change alone does
        // not rebind existing views.
        postsInfoAdapter.notifyItemRangeChanged(0, postsInfoAdapter.getItemCount(), null);
        // The position counts across the whole ConcatAdapter after the header has been added or
        // removed, so index 0 is the header only in grid mode.
        getBinding().recyclerView.scrollToPosition(position);
    }

    @Override
    public final GestureSpec.Builder getBuilder() {
        return new GestureSpec.Builder(this);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().getRoot());
        profileInfoAdapter = new ProfileHeaderAdapter(this);
        gridLayoutManager = new GridLayoutManager(this, 3);
        gridLayoutManager.setSpanSizeLookup(new ProfileSpanSizeLookup(this));
        new LinearLayoutManager(this);
        // The post adapter is given the current user's id from UserInfoDatastore.
        postsInfoAdapter = new PostAdapter(this, UserInfoDatastore.UserInfoKeys.getUserUserId());
        // Header first and posts second; switchLayout relies on this order when it reinserts the
        // header at index 0.
        concatAdapter = new ConcatAdapter(profileInfoAdapter, postsInfoAdapter);

        RecyclerView recyclerView = getBinding().recyclerView;
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(concatAdapter);
        recyclerView.addOnScrollListener(new BottomScrollListener(new BindingInitializer(this, 5)));
        // These observers run in the activity's lifecycle scope, so they stop with the activity,
        // while the fetches below run in the view model's scope.
        CoroutineLauncher.launch(Analytics.lifecycleScope(this), null, null, new ObserveUserProfileCoroutine(this, null), 3);
        CoroutineLauncher.launch(Analytics.lifecycleScope(this), null, null, new ObserveProfileStateCoroutine(this, null), 3);
        CoroutineLauncher.launch(Analytics.lifecycleScope(this), null, null, new ObserveProfilePostsCoroutine(this, null), 3);
        ProfileViewModel viewModel = getViewModel();
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new GetUserProfileCoroutine(viewModel, null), 3);
        getViewModel().loadNextPosts();
        // Registered last, after the adapters exist, because the callback reads postsInfoAdapter.
        getOnBackPressedDispatcher().addCallback(backPressedCallback);
    }

    @Override
    public final void onResume() {
        super.onResume();
        ProfileViewModel viewModel = getViewModel();
        // onResume also follows the first onCreate, so the profile is fetched again each time the
        // activity comes back to the foreground, such as after UserListActivity closes.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new GetUserProfileCoroutine(viewModel, null), 3);
    }

    @Override
    public final void onMediaClick(int pos) {

    }

    @Override
    public final void onPostLongClick(Post post) {
        PostDetailActivity.IntentLauncher.launch(this, post.getIdentifier());
    }

    @Override
    public final void onPostClick(Post post) {
        // A post with no raters does nothing; otherwise its raters open as list type 5, keyed by
        // the post identifier.
        if (!post.getRaters().isEmpty()) {
            Intent intent = new Intent(ProfileActivity.this, UserListActivity.class);
            intent.putExtra("list_type", 5);
            intent.putExtra("identifier", post.getIdentifier());
            startActivity(intent);
        }
    }

    @Override
    public final void onPostReported(Post post) {
        // The confirmation dialog holds the post, so the delete callback knows which post to act
        // on.
        BaseDialogFragment dialog = new ConfirmDialogFragment(
                R.string.confirm_delete_message,
                new DeleteProfileCallback(this, post)
        );
        dialog.show(getSupportFragmentManager());
    }

    @Override
    public final void onUserProfileClicked(UserProfile owner) {

    }

    @Override
    public final void onLikeClick(Post post) {
        DialogTransaction dialog = new PostMoreBottomSheet(post, this);
        FragmentManager fm = getSupportFragmentManager();
        dialog.show(fm);
    }

    @Override
    public final void onRateClick(int mode) {
        // The mode is stored before switching so that a later back press can scroll to the same
        // position.
        postsInfoAdapter.mode = mode;
        switchLayout(mode);
    }

    @Override
    public final void onPostLiked(Post post) {

    }

    @Override
    public final void onPostShared(Post post) {

    }

    @Override
    public final void onProfileClick(UserProfile profile) {

    }

    @Override
    public final void onPostOpened(Post post) {

    }

    @Override
    public final void onUserClick(String identifier) {
        ProfileViewModel viewModel = getViewModel();
        // Launched in the view model's scope, so the work is not cancelled if the activity is
        // recreated while it runs.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new UserClickCoroutine(viewModel, identifier, null), 3);
    }

    @Override
    public final void onActionSelected(int actionType, String identifier) {
        ProfileViewModel viewModel = getViewModel();
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new ActionSelectedCoroutine(viewModel, actionType, identifier, null), 3);
    }
}
