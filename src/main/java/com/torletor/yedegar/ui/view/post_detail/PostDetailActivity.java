/*
 * Shows one post with its comments and a horizontal strip of rater summaries, and handles the post
 * actions declared by PostActionListener. onCreate wires the buttons and both lists, then reads an
 * identifier and a parcelable Post from the intent. With neither, it shows a toast and finishes.
 * Otherwise it gives PostDetailViewModel a post flow and a comments flow for that identifier and
 * starts a fetch in the view model's scope. Four observer coroutines in the activity's scope then
 * follow state, the post, its comments and a profile picture.
 */
package com.torletor.yedegar.ui.view.post_detail;

import app.ui.actions.ActionClickListener;
import app.ui.actions.ActionClickListener2;
import app.ui.actions.ButtonClickListener;
import app.ui.actions.ClickHandler;
import app.ui.actions.NavigationClickListener;
import app.ui.actions.PostActionListener;

import app.ui.binding.ActionHandler;
import app.ui.binding.Analytics;
import likers.LikersDialog;

import coroutines.CoroutineLauncher;

import dialogs.ActivityLambda;
import app.dialog.BaseBottomSheet;
import app.dialog.BindingLambda;
import app.dialog.ConfirmDialogFragment;
import app.dialog.FragmentLambda;
import app.dialog.ViewBindingFactory;

import profile.UserProfileDialog;

import kotlinx.coroutines.flow.Flow;

import app.contacts.GeneratedActivityBase;

import extras.PostExtras;

import editprofile.LambdaDispatcher;

import around.LazyFactory;

import app.post.detail.FetchPostCoroutine;
import app.post.detail.FollowCoroutine;
import app.post.detail.ObservePostCommentsCoroutine;
import app.post.detail.ObservePostDetailCoroutine;
import app.post.detail.ObserveProfilePictureCoroutine;
import app.post.detail.ObserveStateCoroutine;
import postdetail.PostCommentsFlowCoroutine;
import app.post.detail.PostDetailViewModel;
import postdetail.PostShareCoroutine;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import activity.BackPressCallback;

import com.torletor.yedegar.data.local.datastore.UserInfoDatastore;
import com.torletor.yedegar.domain.model.Post;
import com.torletor.yedegar.domain.model.UserProfile;

import values.LazyMode;
import values.LazyValue;

import context.EmptyContext;

import lifecycle.ViewModelDelegate;
import lifecycle.ViewModelScopeKt;

import app.ui.common.BottomScrollListener;
import app.ui.common.IntentExtras;
import app.ui.common.UiUtils;

import app.ui.bindings.PostDetailBinding;

import internal.ClassReferences;

import app.ui.feed.CommentAdapter;
import app.ui.feed.PostRaterSummaryAdapter;

import app.sheets.DialogTransaction;

public final class PostDetailActivity extends GeneratedActivityBase implements PostActionListener {

    /**
     * Resolves PostDetailViewModel from this activity's ViewModelStore. onCreate sets postFlow and
     * commentsFlow on it, and the share and follow handlers launch work in its scope.
     */
    public final ViewModelDelegate viewModelLazy =
            new ViewModelDelegate<>(
            ClassReferences.forClass(PostDetailViewModel.class),
            () -> getViewModelStore(),
            () -> getDefaultViewModelProviderFactory(),
            () -> getDefaultViewModelCreationExtras()
    );

    public final PostDetailViewModel getViewModel() {
        return (PostDetailViewModel) viewModelLazy.getValue();
    }

    /**
     * getBinding casts the result to PostDetailBinding, so the factory given here has to produce
     * one.
     */
    private final Object binding = LazyFactory.lazy(
            LazyMode.NONE,
            new FragmentLambda(this, 4)
    );

    public final PostDetailBinding getBinding() {
        return (PostDetailBinding) ((LazyValue) binding).getValue();
    }

    public CommentAdapter commentsAdapter;
    public PostRaterSummaryAdapter ratersAdapter;

    public UserInfoDatastore userInfoDatastore;

    /**
     * Created enabled (true), so once it is registered at the end of onCreate, a back press
     * finishes the activity.
     */
    public final BackPressCallback backPressedCallback = new BackPressCallback(true) {
        @Override
        public final void handleBackPress() {
            finish();
        }
    };

    /** Read by the dispatch listeners before they cast to this screen. */
    public static int placeholder;

    public PostDetailActivity() {
        super(5);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().root);

        // Setup UI components
        getBinding().backButton.setOnClickListener(new ActionClickListener2(this, 14));
        getBinding().optionsButton.setOnClickListener(new ActionClickListener(this, 11));
        getBinding().commentSend.setOnClickListener(new ClickHandler(this, 10));
        getBinding().emojiButton.setOnClickListener(new NavigationClickListener(this, 9));
        getBinding().rateCountText.setOnClickListener(new ButtonClickListener(this, 13));

        PostDetailViewModel adapterViewModel = getViewModel();
        // The adapter receives the view model's username as it stands right now, so getViewModel
        // has to resolve before the adapter is built.
        commentsAdapter = new CommentAdapter(adapterViewModel.username,
                new LambdaDispatcher(this, 4),
                new ActionHandler(this, 3)
        );

        RecyclerView recycler = getBinding().commentsRecyclerView;
        recycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recycler.setAdapter(commentsAdapter);

        BottomScrollListener scrollListener = new BottomScrollListener(new BindingLambda(this, 4));
        recycler.addOnScrollListener(scrollListener);

        ratersAdapter = new PostRaterSummaryAdapter();
        RecyclerView ratersRecyclerView = getBinding().ratersRecycler;
        ratersRecyclerView.setLayoutManager(
                new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        );
        ratersRecyclerView.setAdapter(ratersAdapter);

        // When this extra is present it is used even if a Post is also supplied; the Post's own
        // identifier is only a fallback.
        String identifier = IntentExtras.getStringExtra(this, "identifier");
        Post post = null;
        // From API 33 the Post is read through PostExtras, and older versions use the untyped
        // getParcelable("post") with a cast. On both paths null extras leave post null.
        if (Build.VERSION.SDK_INT >= 33) {
            Bundle extras = getIntent().getExtras();
            if (extras != null)
                post = PostExtras.getParcelablePost(extras);
        } else {
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                Object obj = extras.getParcelable("post");
                post = (Post) obj;
            }
        }

        // Example: a launch through IntentLauncher sets identifier and leaves post null, so the
        // else branch runs with that identifier. Only an intent with neither extra reaches the
        // toast, whose text comes from a string resource.
        if (identifier == null && post == null) {
            String str = getString(2131951766);

            UiUtils.showToastMessage(this, str);
            finish();
        } else {
            // Opened with only the post, its identifier stands in for the missing extra.
            if (identifier == null) identifier = post.getIdentifier();
            PostDetailViewModel viewModel = getViewModel();

            PostCommentsFlowCoroutine postDetailCoroutine = new PostCommentsFlowCoroutine(
                    viewModel,
                    identifier,
                    null
            );
            // buildFlow wraps the PostCommentsFlowCoroutine in a Flow with an empty context. Both
            // flows are set on the view model before the fetch and the observers below are
            // started.
            Flow postDetailFlow = (Flow) CoroutineLauncher.buildFlow(
                    EmptyContext.INSTANCE,
                    postDetailCoroutine
            );
            viewModel.postFlow = postDetailFlow;
            viewModel.commentsFlow = viewModel.repository.getCommentsFlow(identifier);

            // The fetch runs in the view model's scope, not the activity's, so it is tied to the
            // view model's lifetime and not to this activity's lifecycle.
            CoroutineLauncher.launch(
                    ViewModelScopeKt.getViewModelScope(viewModel),
                    null,
                    null,
                    new FetchPostCoroutine(viewModel, identifier, null),
                    3
            );
        }

        // These four launches run whether or not the else branch ran, including right after
        // finish() in the branch above.
        CoroutineLauncher.launch(
                Analytics.lifecycleScope(this),
                null,
                null,
                new ObserveStateCoroutine(this, null),
                3
        );

        CoroutineLauncher.launch(
                Analytics.lifecycleScope(this),
                null,
                null,
                new ObservePostDetailCoroutine(this, null),
                3
        );

        CoroutineLauncher.launch(
                Analytics.lifecycleScope(this),
                null,
                null,
                new ObservePostCommentsCoroutine(this, null),
                3
        );

        CoroutineLauncher.launch(
                Analytics.lifecycleScope(this),
                null,
                null,
                new ObserveProfilePictureCoroutine(this, null),
                3
        );

        getOnBackPressedDispatcher().addCallback(backPressedCallback);
    }

    @Override
    public final void onUserProfileClicked(UserProfile owner) {
        // The sheet gets the clicked owner and a binding factory built over this activity, and is
        // shown on the support fragment manager.
        BaseBottomSheet dialog = new UserProfileDialog(
                owner,
                new ViewBindingFactory(this, 6)
        );
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        dialog.show(supportFragmentManager);
    }

    @Override
    public final void onPostShared(Post post) {
        PostDetailViewModel viewModel = getViewModel();
        // Only the owner's user id reaches the share coroutine, not the post itself.
        int userId = post.getOwner().getUserId();
        CoroutineLauncher.launch(
                ViewModelScopeKt.getViewModelScope(viewModel),
                null,
                null,
                new PostShareCoroutine(viewModel, userId, null),
                3
        );
    }

    @Override
    public final void onPostLiked(Post post) {
        // The likers dialog gets only the post identifier.
        DialogTransaction dialog = new LikersDialog(post.getIdentifier());
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        dialog.show(supportFragmentManager);
    }

    @Override
    public final void onPostReported(Post post) {
        // The confirmation text is a string resource, and the confirm action is an ActivityLambda
        // over this activity; the reported post is not passed to the dialog.
        BaseBottomSheet dialog = new ConfirmDialogFragment(
                2131951781,
                new ActivityLambda(this, 6)
        );
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        dialog.show(supportFragmentManager);
    }

    @Override
    public final void onPostOpened(Post post) {
        PostDetailViewModel viewModel = getViewModel();
        // This launches a FollowCoroutine for the owner's user id in the view model's scope and
        // does not navigate anywhere.
        int userId = post.getOwner().getUserId();
        CoroutineLauncher.launch(
                ViewModelScopeKt.getViewModelScope(viewModel),
                null,
                null,
                new FollowCoroutine(viewModel, userId, null),
                3
        );
    }

    /**
     * Starts this screen with only the "identifier" extra, so onCreate takes the identifier path
     * and finds no Post. No FLAG_ACTIVITY_NEW_TASK is added, so a context that is not an activity
     * cannot start it by Android's usual rules.
     */
    public static final class IntentLauncher {

        public static void launch(Context context, String identifier) {
            Bundle bundle = new Bundle();
            bundle.putString("identifier", identifier);
            Intent intent = new Intent(context, PostDetailActivity.class);
            intent.putExtras(bundle);
            context.startActivity(intent);
        }

    }
}
