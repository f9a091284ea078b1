/*
 * Dispatches clicks for many unrelated screens through one View.OnClickListener. Each instance
 * holds a target object and an integer kind, and onClick switches on kind, casts target to the
 * type that branch expects and acts on it. The branches dismiss sheets and dialogs, toggle a map's
 * type, validate and save profile edits, and start activities. Others start an image upload before
 * submitting a post, open a playlist or ask first, and show sheets or dialogs. A kind paired with
 * a target of the wrong type fails with ClassCastException at the cast, and any kind other than 0
 * to 14 takes the default branch.
 */
package app.ui.actions;

import app.dialog.ConfirmDialogFragment;
import app.dialog.ErrorDialog;

import C7.E_2;

import F7.B_2;

import app.explore.aroundposts.TextHelpers;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.torletor.yedegar.R;
import com.torletor.yedegar.domain.model.Post;
import com.torletor.yedegar.domain.model.UserProfile;
import com.torletor.yedegar.service.SnapService;
import com.torletor.yedegar.ui.component.PlaybackControlView;
import com.torletor.yedegar.ui.view.edit_post.EditPostActivity;
import com.torletor.yedegar.ui.view.edit_profile.EditProfileActivity;
import com.torletor.yedegar.ui.view.explore.ExploreActivity;
import com.torletor.yedegar.ui.view.explore_search.ExploreSearchActivity;
import com.torletor.yedegar.ui.view.home.HomeActivity;
import com.torletor.yedegar.ui.view.new_post.NewPostActivity;
import com.torletor.yedegar.ui.view.notification.NotificationActivity;
import com.torletor.yedegar.ui.view.playlist.PlaylistDetailActivity;
import com.torletor.yedegar.ui.view.post_detail.PostDetailActivity;
import com.torletor.yedegar.ui.view.setting.SettingActivity;

import app.feed.PostActionListener;

import app.ui.newpost.NewPostAction;
import app.ui.newpost.NewPostState;
import app.ui.newpost.NewPostViewModel;

import app.playlist.UserPlaylistsBottomSheet;

import app.dialog.Apply;
import app.dialog.DialogLauncher;
import app.dialog.ActionDialogFragment;

import app.ui.common.UiUtils;

import editprofile.EditProfileViewModel;
import editprofile.LambdaDispatcher;
import editprofile.MaybeEditProfileCoroutine;

import java.io.File;
import java.util.UUID;

import o0.Q_2;

import app.feed.holder.CompactPostViewHolder;
import app.ui.viewholders.ProfileViewHolder;
import app.ui.holders.UserProfileHolder;

public final class ActionClickListener implements View.OnClickListener {

    /**
     * Fixed at construction and selects the switch branch in onClick. Values 0 to 14 have their
     * own branches, and every other value, negatives included, falls to the default branch.
     */
    public final int kind;

    /**
     * Receiver of the action. Its runtime type must match the cast in the branch chosen by kind;
     * for example, kind 5 needs an EditPostActivity and kind 13 a CompactPostViewHolder.
     */
    public final Object target;

    public ActionClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // Kind 0 hands the post's owner to the sheet's listener, and only then is the
                // sheet dismissed.
                PostMoreBottomSheet postMoreBottomSheet = (PostMoreBottomSheet) target;
                UserProfile owner = postMoreBottomSheet.post.getOwner();
                postMoreBottomSheet.listener.onUserProfileClicked(owner);
                postMoreBottomSheet.dismiss();
                return;
            case 1:
                ((UserPlaylistsBottomSheet) target).dismiss();
                return;
            case 2:
                final PlaybackControlView qrView = (PlaybackControlView) target;
                // With a service present, the click only sends an ACTION_MUTE intent to
                // SnapService through startService. Without one, the control and its QR code view,
                // if set, are hidden with GONE instead.
                if (qrView.snapService != null) {
                    Context context = qrView.getContext();
                    Intent intent = new Intent(context, SnapService.class);
                    intent.setAction("ACTION_MUTE");
                    qrView.getContext().startService(intent);
                } else {
                    qrView.setVisibility(View.GONE);
                    View qrCodeView = qrView.qrCodeDisplayView;
                    if (qrCodeView != null) {
                        qrCodeView.setVisibility(View.GONE);
                    }
                }
                return;
            case 3:
                ((ConfirmDialogFragment) target).dismissSafely(false, false);
                return;
            case 4:
                ((ErrorDialog) target).dismissSafely(false, false);
                return;
            case 5:
                EditPostActivity editPostActivity = (EditPostActivity) target;
                com.google.android.gms.maps.GoogleMap map = editPostActivity.googleMap;
                // A null map ends the branch with a throw, so the toggle below never runs on a
                // missing map.
                if (map == null) {
                    s7.j_2.k("mMap");
                    throw null;
                }
                int mapType = map.getMapType();
                // Toggles between GoogleMap types 1 (normal) and 2 (satellite): type 2 becomes 1,
                // while 1 or any other type, for example 3, becomes 2.
                map.setMapType(mapType != 1 && mapType == 2 ? 1 : 2);
                return;
            case 6:
                EditProfileActivity editProfileActivity = (EditProfileActivity) target;
                int editProfileValue = EditProfileActivity.INITIAL_VALUE;
                // Nothing happens unless the view model reports the username as available. The
                // trimmed username must then be non-empty and at least 3 characters long; for
                // example, "ab" shows the length toast and stops.
                if (editProfileActivity.getViewModel().usernameAvailable) {
                    String username = TextHelpers.trimText(editProfileActivity.getBinding().usernameInput);
                    if (s7.j_2.a(username, "")) {
                        UiUtils.showToast(editProfileActivity, R.string.id_is_required);
                    } else if (username.length() < 3) {
                        UiUtils.showToast(editProfileActivity, R.string.long_4_required);
                    } else {
                        // The username is stored on the view model only after both checks above
                        // pass.
                        editProfileActivity.getViewModel().username = username;
                        String nickname = TextHelpers.trimText(editProfileActivity.getBinding().nicknameInput);
                        if (s7.j_2.a(editProfileActivity.getViewModel().username, "") && editProfileActivity.getViewModel().username.length() < 5) {
                            UiUtils.showToast(editProfileActivity, R.string.id_is_required);
                        } else {
                            // Nickname and ghost flag are copied from the form and the keyboard is
                            // hidden before the save path is chosen.
                            editProfileActivity.getViewModel().nickname = nickname;
                            editProfileActivity.getViewModel().ghost = editProfileActivity.getBinding().ghostCheckBox.isChecked();
                            UiUtils.hideKeyboard(editProfileActivity);
                            final EditProfileViewModel viewModel = editProfileActivity.getViewModel();
                            // There are three outcomes. An empty checkedUsername or a non-empty
                            // profilePicturePath launches MaybeEditProfileCoroutine in the view
                            // model's scope. Otherwise, a running upload only sets
                            // profileUpdateNeeded. Otherwise, the file at the checkedUsername path
                            // is uploaded.
                            if (s7.j_2.a(viewModel.checkedUsername, "") || !s7.j_2.a(viewModel.profilePicturePath, "")) {
                                E_2.e(Q_2.a(viewModel), null, null, new MaybeEditProfileCoroutine(viewModel, null), 3);
                            } else if (viewModel.uploading) {
                                viewModel.profileUpdateNeeded = true;
                            } else {
                                viewModel.uploadProfilePicture(new File(viewModel.checkedUsername));
                            }
                        }
                    }
                }
                return;
            case 7:
                ExploreActivity exploreActivity = (ExploreActivity) target;
                int exploreValue = ExploreActivity.placeholder;
                exploreActivity.startActivity(new Intent(exploreActivity, ExploreSearchActivity.class));
                exploreActivity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                return;
            case 8:
                boolean homeResumed = HomeActivity.isResumed;
                HomeActivity homeActivity = (HomeActivity) target;
                homeActivity.startActivity(new Intent(homeActivity, NotificationActivity.class));
                return;
            case 9:
                NewPostActivity newPostActivity = (NewPostActivity) target;
                int newPostValue = NewPostActivity.NO_VALUE;

                // Starts the image upload first, then either submits the post at once or marks the
                // view model as uploading.
                NewPostViewModel viewModel2 = newPostActivity.getViewModel();
                String imagePath = viewModel2.imagePath;
                File file = new File(imagePath);
                UserProfile profile = viewModel2.profile;
                int followers = profile.getFollowers();
                int followings = profile.getFollowings();
                UUID uuid = UUID.randomUUID();
                long timestamp = System.currentTimeMillis();
                String extension = kotlin.io.FilesKt.getExtension(file);

                // The name joins follower count, following count, a random UUID and the current
                // milliseconds, then passes that with "." and the file's extension to B0.d_2.j.
                // For example, 12 followers and 3 followings give text starting "123" followed by
                // the UUID.
                String fileName = B0.d_2.j(new StringBuilder().append(followers).append(followings).append(uuid)
                        .append(timestamp), ".", extension);

                String contentType = viewModel2.contentType;
                // Both objects passed next to the file wrap viewModel2, so whatever
                // uploadPostImage does with them acts on this same view model.
                NewPostAction newPostAction = new NewPostAction(file, 0, viewModel2);
                LambdaDispatcher lambdaDispatcher = new LambdaDispatcher(viewModel2, 2);
                viewModel2.filesRepository.uploadPostImage(file, fileName, contentType, newPostAction, lambdaDispatcher);
                // usernameAvailable decides whether the post is submitted right away. Otherwise
                // uploading is set and the state flow receives a copy of its current value built
                // with the flag argument true.
                if (newPostActivity.getViewModel().usernameAvailable) {
                    newPostActivity.submitPost();
                } else {
                    NewPostViewModel viewModel = newPostActivity.getViewModel();
                    viewModel.uploading = true;
                    // Retry until the state update is applied atomically
                    B_2 stateFlow;
                    Object value;
                    do {
                        stateFlow = viewModel.stateFlow;
                    } while (!stateFlow.c(value = stateFlow.getValue(), NewPostState.copy((NewPostState) value, true, null, null, 62)));
                }
                return;
            case 10:
                final PlaylistDetailActivity playlistDetailActivity = (PlaylistDetailActivity) target;
                // Clicks are ignored while the playlist is Loading, and a null snapService throws
                // before any navigation.
                if (playlistDetailActivity.loadState != PlaylistDetailActivity.LoadState.Loading) {
                    SnapService snapService = playlistDetailActivity.snapService;
                    if (snapService == null) {
                        s7.j_2.k("snapService");
                        throw null;
                    }
                    // If the service is bound and already on this playlist's identifier, or is not
                    // bound at all, the playlist opens directly. A bound service on a different
                    // identifier gets a dialog first, built from Apply with the activity and 7.
                    if (snapService.bound) {
                        String identifier = playlistDetailActivity.getViewModel().playlistIdentifier;
                        s7.j_2.f("identifier", identifier);
                        if (s7.j_2.a(snapService.currentIdentifier, identifier)) {
                            playlistDetailActivity.openPlaylist();
                        } else {
                            final Apply dispatcher = new Apply(playlistDetailActivity, 7);
                            final DialogLauncher dialogLauncher = new DialogLauncher(dispatcher);
                            final FragmentManager supportFragmentManager = playlistDetailActivity.getSupportFragmentManager();
                            s7.j_2.e("getSupportFragmentManager(...)", supportFragmentManager);
                            dialogLauncher.show(supportFragmentManager);
                        }
                    } else {
                        playlistDetailActivity.openPlaylist();
                    }
                }
                return;
            case 11:
                final int postDetailValue = PostDetailActivity.placeholder;
                final PostDetailActivity detailActivity = (PostDetailActivity) target;
                // The post must already be loaded in the view model. The sheet gets the post and
                // the activity and is shown on the activity's support fragment manager.
                final Post post = detailActivity.getViewModel().post;
                s7.j_2.c(post);
                final PostMoreBottomSheet postMoreBottomSheet2 = new PostMoreBottomSheet(post, detailActivity);
                final FragmentManager supportFragmentManager2 = detailActivity.getSupportFragmentManager();
                s7.j_2.e("getSupportFragmentManager(...)", supportFragmentManager2);
                postMoreBottomSheet2.show(supportFragmentManager2);
                return;
            case 12:
                int settingValue = SettingActivity.DEFAULT_REQUEST_CODE;
                ((SettingActivity) target).finish();
                return;
            case 13:
                final CompactPostViewHolder listenerHolder = (CompactPostViewHolder) target;
                ((PostActionListener) listenerHolder.listener).onRateClick(listenerHolder.getPosition());
                return;
            case 14:
                ((ProfileViewHolder) target).host.setCurrentTab(1);
                return;
            default:
                final UserProfileHolder userProfileHolder = (UserProfileHolder) target;
                final FragmentActivity host = userProfileHolder.host;
                // getClass is called only for its effect: a null host throws NullPointerException
                // here, before the dialog is built.
                host.getClass();
                // The dialog wraps a BindingInitializer made from the host and 8, and is shown on
                // the host's support fragment manager.
                final BindingInitializer initializer = new BindingInitializer(host, 8);
                final ActionDialogFragment actionDialogFragment = new ActionDialogFragment(initializer);
                final FragmentManager supportFragmentManager3 = host.getSupportFragmentManager();
                s7.j_2.e("getSupportFragmentManager(...)", supportFragmentManager3);
                actionDialogFragment.show(supportFragmentManager3);
                return;
        }
    }
}
