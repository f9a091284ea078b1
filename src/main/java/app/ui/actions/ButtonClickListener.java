/*
 * A single listener class serves many screens. The constructor stores a target object and an
 * integer type, and onClick switches on the type, casts the target to the class that branch
 * expects, and runs that screen's action. Actions include opening an activity with extras,
 * launching a job on a view model's scope, asking for a permission, or running a dialog callback
 * before dismissing the dialog. Types 0 to 16 each have their own branch, and any other value
 * falls to the default. The only link between a type and its target class is the caller passing a
 * matching pair.
 */
package app.ui.actions;

import async.CoroutineLauncher;

import app.dialog.ConfirmDialog;
import app.dialog.ConfirmSheet;
import app.dialog.OptionsDialogFragment;
import app.dialog.UserProfileSheet;
import app.edit_post.EditNewPostJob;
import app.edit_post.EditPostViewModel;
import app.explore.aroundposts.EditTextUtils;
import app.map.PopupHelpersKt;
import com.google.android.gms.maps.GoogleMap;
import app.ui.binding.Analytics;
import app.binding.BindingViewModel;
import app.ui.binding.BaseBindingFragment;
import app.ui.binding.UpdateDescriptionCoroutine;
import app.ui.common.UiUtils;
import appui.UpdatePlaylistDialog;
import lifecycle.ViewModelScopeKt;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.torletor.yedegar.domain.model.Post;
import com.torletor.yedegar.ui.view.contacts.ContactActivity;
import com.torletor.yedegar.ui.view.edit_post.EditPostActivity;
import com.torletor.yedegar.ui.view.edit_profile.EditProfileActivity;
import com.torletor.yedegar.ui.view.explore_search.ExploreSearchActivity;
import com.torletor.yedegar.ui.view.new_post.NewPostActivity;
import com.torletor.yedegar.ui.view.playlist.PlaylistDetailActivity;
import com.torletor.yedegar.ui.view.post_detail.PostDetailActivity;
import com.torletor.yedegar.ui.view.setting.SettingActivity;
import com.torletor.yedegar.ui.view.user_list.UserListActivity;
import com.torletor.yedegar.ui.view.user_profile.UserProfileActivity;

import java.util.Collection;

public final class ButtonClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values 0 to 16 have their own case, and every other value
     * runs the default branch.
     */
    public final int type;
    /**
     * The object each branch casts and acts on. Its class must match what the chosen type expects,
     * or the cast throws ClassCastException on click.
     */
    public final Object target;

    public ButtonClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (this.type) {
            case 0:
                // Opens the post editor with the sheet's post packed as a parcelable under the key
                // "post", then dismisses the sheet. The context comes from requireActivity, which
                // throws if the sheet is not attached to an activity.
                PostMoreBottomSheet postSheet = (PostMoreBottomSheet) target;
                int stability = EditPostActivity.stability;
                Context requireActivity = postSheet.requireActivity();
                intrinsics.Equality.checkNotNullExpression("requireActivity(...)", requireActivity);
                Post post = postSheet.post;
                intrinsics.Equality.checkNotNullParameter("post", post);
                Bundle bundle = new Bundle();
                bundle.putParcelable("post", post);
                Intent intent = new Intent(requireActivity, EditPostActivity.class);
                intent.putExtras(bundle);
                requireActivity.startActivity(intent);
                postSheet.dismiss();
                break;
            case 1:
                BaseBindingFragment binding = (BaseBindingFragment) target;
                // Sends the description field's text and the fragment's identifier to an
                // UpdateDescriptionCoroutine launched on the view model's scope. Nothing is
                // checked here, so an empty description is sent as it is.
                String description = EditTextUtils.readText(binding.getBinding().descriptionInput);
                BindingViewModel viewModel = binding.getViewModel();
                String identifier = binding.identifier;
                intrinsics.Equality.checkNotNullParameter("identifier", identifier);
                intrinsics.Equality.checkNotNullParameter("description", description);
                CoroutineLauncher.launch(ViewModelScopeKt.getViewModelScope(viewModel), null, null, new UpdateDescriptionCoroutine(viewModel, identifier, description, null), 3);
                break;
            case 2:
                ConfirmDialog dialog = (ConfirmDialog) target;
                // The confirm callback runs before the dialog is dismissed, so it runs while the
                // dialog is still showing.
                dialog.onConfirm.invoke();
                dialog.dismissSheet(false, false);
                break;
            case 3:
                ((OptionsDialogFragment) target).dismissSheet(false, false);
                break;
            case 4:
                ConfirmSheet pushDeleteDialogFragment = (ConfirmSheet) target;
                // Reports true to the toggle callback, then closes the sheet.
                pushDeleteDialogFragment.onToggle.invoke(Boolean.TRUE);
                pushDeleteDialogFragment.dismissSheet(false, false);
                break;
            case 5:
                ((UserProfileSheet) target).openProfile();
                break;
            case 6:
                ((app.dialog.BaseBottomSheet) target).dismissSheet(false, false);
                break;
            case 7:
                ((UpdatePlaylistDialog) target).dismissSheet(false, false);
                break;
            case 8:
                int initialValue = ContactActivity.INITIAL_VALUE;

                ContactActivity contactActivity = (ContactActivity) target;
                contactActivity.finish();
                break;
            case 9:
                int editStability = EditPostActivity.stability;
                EditPostActivity editPostActivity = (EditPostActivity) target;
                // Nothing happens while the view model says the post cannot be submitted.
                if (editPostActivity.getViewModel().canSubmit) {
                    EditPostViewModel editViewModel = editPostActivity.getViewModel();
                    // Collects the body text and five switches in the order EditNewPostJob takes
                    // them: comment, rate, stealth, hide and map-only.
                    String body = editPostActivity.getBinding().bodyInput.getText().toString();
                    boolean checked = editPostActivity.getBinding().canComment.isChecked();
                    boolean checked2 = editPostActivity.getBinding().canRate.isChecked();
                    boolean checked3 = editPostActivity.getBinding().toggleStealth.isChecked();
                    boolean checked4 = editPostActivity.getBinding().toggleHide.isChecked();
                    boolean checked5 = editPostActivity.getBinding().showOnlyInMap.isChecked();
                    GoogleMap mMap = editPostActivity.mMap;
                    if (mMap != null) {
                        // The location is the map camera's centre, turned into strings; for
                        // example, latitude 35.7 becomes "35.7". If the map field was never set,
                        // throwUninitialized throws and no job starts.
                        String lat = String.valueOf(mMap.getCameraPosition().target.latitude);
                        GoogleMap mMap2 = editPostActivity.mMap;
                        if (mMap2 != null) {
                            String lng = String.valueOf(mMap2.getCameraPosition().target.longitude);
                            intrinsics.Equality.checkNotNullParameter("body", body);
                            intrinsics.Equality.checkNotNullParameter("lat", lat);
                            intrinsics.Equality.checkNotNullParameter("lng", lng);
                            CoroutineLauncher.launch(ViewModelScopeKt.getViewModelScope(editViewModel), null, null, new EditNewPostJob(editViewModel, body, checked, checked2, checked3, checked4, checked5, lat, lng, null), 3);
                        } else {
                            intrinsics.Equality.throwUninitialized("mMap");
                            throw null;
                        }
                    } else {
                        intrinsics.Equality.throwUninitialized("mMap");
                        throw null;
                    }
                }
                break;
            case 10:
                ExploreSearchActivity exploreActivity = (ExploreSearchActivity) target;
                int initialFlag = ExploreSearchActivity.initialFlag;
                // Runs the search coroutine on the activity's lifecycle scope rather than on a
                // view model scope.
                CoroutineLauncher.launch(Analytics.getLifecycleScope(exploreActivity), null, null, new app.exploresearch.ExploreSearchCoroutine(exploreActivity, null), 3);
                break;
            case 11:
                int noValue = NewPostActivity.NO_VALUE;
                NewPostActivity newPostActivity = (NewPostActivity) target;
                RelativeLayout root = newPostActivity.getBinding().root;
                intrinsics.Equality.checkNotNullExpression("getRoot(...)", root);
                intrinsics.Equality.checkNotNull(v);
                // Shows a text popup anchored to the clicked view inside the activity's root
                // layout. The view v must be non-null or checkNotNull throws.
                PopupHelpersKt.showTextPopup(newPostActivity, 2131952106, root, v);
                break;
            case 12:
                int playlistStability = PlaylistDetailActivity.stability;
                PlaylistDetailActivity playlistActivity = (PlaylistDetailActivity) target;
                // While an upload is running, only a toast is shown and no picker opens.
                if (!playlistActivity.getViewModel().isUploading) {
                    // A result of 0 is PackageManager.PERMISSION_GRANTED, so with the grant the
                    // picker opens directly for any audio MIME type.
                    if (playlistActivity.checkSelfPermission("android.permission.READ_MEDIA_AUDIO") == 0) {
                        playlistActivity.audioPicker.launch("audio/*");
                    } else {
                        // Without the grant, the permission requested depends on the platform:
                        // READ_EXTERNAL_STORAGE below API 33, READ_MEDIA_AUDIO from 33 up. Both
                        // requests use 1544 as the request code.
                        if (Build.VERSION.SDK_INT < 33) {
                            playlistActivity.requestPermissions(new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 1544);
                            break;
                        }
                        playlistActivity.requestPermissions(new String[]{"android.permission.READ_MEDIA_AUDIO"}, 1544);
                    }
                } else {
                    UiUtils.showToast(playlistActivity, 2131952092);
                }
                break;
            case 13:
                int placeholder = PostDetailActivity.placeholder;
                PostDetailActivity postDetailActivity = (PostDetailActivity) target;
                final Post currentPost = postDetailActivity.getViewModel().post;
                intrinsics.Equality.checkNotNull(currentPost);
                // The list opens only if the post has at least one rater; with none, the click
                // does nothing. The view model's post must be non-null, or checkNotNull throws.
                if (!((Collection<?>) currentPost.getRaters()).isEmpty()) {
                    Post ratedPost = postDetailActivity.getViewModel().post;
                    intrinsics.Equality.checkNotNull(ratedPost);
                    String postIdentifier = ratedPost.getIdentifier();
                    intrinsics.Equality.checkNotNullParameter("identifier", postIdentifier);
                    Intent listIntent = new Intent(postDetailActivity, UserListActivity.class);
                    // Passes list_type 5 and the post identifier as extras to UserListActivity.
                    listIntent.putExtra("list_type", 5);
                    listIntent.putExtra("identifier", postIdentifier);
                    postDetailActivity.startActivity(listIntent);
                }
                break;
            case 14:
                int requestCode = SettingActivity.DEFAULT_REQUEST_CODE;
                SettingActivity context = (SettingActivity) target;
                context.startActivity(new Intent(context, EditProfileActivity.class));
                break;
            case 15:
                UserProfileActivity profileActivity = (UserProfileActivity) target;
                String playlistIdentifier = profileActivity.playlistIdentifier;
                // A null playlist identifier makes the click do nothing.
                if (playlistIdentifier != null) {
                    int detailStability = PlaylistDetailActivity.stability;
                    PlaylistDetailActivity.Companion.start(profileActivity, playlistIdentifier);
                    break;
                }
                break;
            case 16:
                app.sheets.ImageSourceDialog fragment = (app.sheets.ImageSourceDialog) target;
                // Reports the camera as the chosen image source before dismissing the dialog.
                app.sheets.ImageSource camera = app.sheets.ImageSource.Camera;
                fragment.onSourceSelected.invoke(camera);
                fragment.dismiss();
                break;
            default:
                // Any type outside 0 to 16, including negative values, lands here. It treats the
                // target as a ChoiceDialog and runs its onChoose callback before dismissal.
                app.sheets.ChoiceDialog source = (app.sheets.ChoiceDialog) target;
                source.onChoose.invoke();
                source.dismiss();
                break;
        }
    }
}
