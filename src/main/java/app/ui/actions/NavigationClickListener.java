/*
 * A single listener class serves many screens. The constructor pairs a target object with an
 * integer type, and onClick casts the target to the class that branch expects and runs its action.
 * Actions include reporting a post, clearing a search field, updating a playlist's name and map
 * position, validating a nickname before profile upload or user creation, building a QR code
 * dialog for a playlist link, and relaying an image source choice. Types 0 to 16 have their own
 * branches; every other value falls to the default, which only dismisses a bottom sheet.
 */
package app.ui.actions;

import async.CoroutineLauncher;

import app.dialog.ConfirmDialog;
import app.dialog.FragmentLambda;
import app.dialog.OptionsDialogFragment;
import app.dialog.QrCodeDialogFragment;
import app.dialog.UserProfileSheet;
import app.explore.aroundposts.EditTextUtils;
import app.map.PopupHelpersKt;
import com.google.android.gms.maps.GoogleMap;
import app.playlist.detail.ActivityBinder;
import app.playlist.detail.ShowDialogAction;
import app.register.setuserinfo.CreateUserJob;
import app.register.setuserinfo.SetUserInfoViewModel;
import app.text.StringUtils;
import app.ui.ContactComponent;
import app.ui.binding.BaseBindingFragment;
import app.ui.common.UiUtils;
import app.ui.playlistdetail.PlaylistDetailBottomSheetDialog;
import appui.PlaylistViewModel;
import appui.UpdatePlaylistCoroutine;
import appui.UpdatePlaylistDialog;
import lifecycle.ViewModelScopeKt;

import androidx.fragment.app.FragmentManager;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.google.android.gms.maps.model.LatLng;
import com.torletor.yedegar.ui.view.edit_post.EditPostActivity;
import com.torletor.yedegar.ui.view.edit_profile.EditProfileActivity;
import com.torletor.yedegar.ui.view.playlist.PlaylistDetailActivity;
import com.torletor.yedegar.ui.view.post_detail.PostDetailActivity;
import com.torletor.yedegar.ui.view.register.set_user_info.SetUserInfoActivity;
import com.torletor.yedegar.ui.view.setting.SettingActivity;
import com.torletor.yedegar.ui.view.user_list.UserListActivity;
import com.torletor.yedegar.ui.view.user_profile.UserProfileActivity;

import java.io.File;

public final class NavigationClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public NavigationClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (this.type) {
            case 0:
                PostMoreBottomSheet postSheet = (PostMoreBottomSheet) target;
                // Hands the post to the sheet's listener as reported, then dismisses the sheet.
                postSheet.listener.onPostReported(postSheet.post);
                postSheet.dismiss();
                break;
            case 1:
                BaseBindingFragment itemBinding = (BaseBindingFragment) target;
                itemBinding.getViewModel().refresh();
                break;
            case 2:
                ContactComponent component = (ContactComponent) target;

                final EditText searchField = component.searchField;

                // When the search field exists, its text is cleared and onSearchCleared is called;
                // with no field, nothing runs. A null Editable skips the clear but still calls
                // onSearchCleared.
                if (searchField != null) {

                    Editable s = searchField.getText();
                    if (s != null) s.clear();

                    component.onSearchCleared();
                }
                break;
            case 3:
                ConfirmDialog dialog = (ConfirmDialog) target;
                dialog.dismissSheet(false, false);
                break;
            case 4:
                OptionsDialogFragment fragment = (OptionsDialogFragment) target;
                // The controller callback runs before the dialog is dismissed.
                fragment.controller.invoke();
                fragment.dismissSheet(false, false);
                break;
            case 5:
                ((UserProfileSheet) target).openProfile();
                break;
            case 6:
                UpdatePlaylistDialog playlistDialog = (UpdatePlaylistDialog) target;
                String name = EditTextUtils.readText(playlistDialog.getBinding().nameInput);
                // An empty name shows a toast and sends nothing. Any other name is sent together
                // with the map camera's centre.
                if (name.length() > 0) {
                    GoogleMap mMap = playlistDialog.mMap;
                    if (mMap != null) {
                        LatLng latLng = mMap.getCameraPosition().target;
                        intrinsics.Equality.checkNotNullExpression("target", latLng);
                        PlaylistViewModel viewModel = (PlaylistViewModel) playlistDialog.viewModelLazy.getValue();
                        String identifier = playlistDialog.playlist.getIdentifier();
                        // Coordinates are narrowed from double to float, which keeps about seven
                        // significant digits. Near latitude 35, one float step is about 0.000004
                        // degrees.
                        float lat = (float) latLng.latitude;
                        float lng = (float) latLng.longitude;
                        intrinsics.Equality.checkNotNullParameter("identifier", identifier);
                        CoroutineLauncher.launch(ViewModelScopeKt.getViewModelScope(viewModel), null, null, new UpdatePlaylistCoroutine(viewModel, identifier, name, lat, lng, null), 3);
                    } else {
                        // If the map field was never set, throwUninitialized throws and no update
                        // starts.
                        intrinsics.Equality.throwUninitialized("mMap");
                        throw null;
                    }
                } else {
                    UiUtils.showFragmentToast(playlistDialog, 2131952090);
                }
                break;
            case 7:
                int stability = EditPostActivity.stability;
                EditPostActivity editPostActivity = (EditPostActivity) target;
                RelativeLayout root = editPostActivity.getBinding().root;
                intrinsics.Equality.checkNotNullExpression("getRoot(...)", root);
                intrinsics.Equality.checkNotNull(v);
                // Shows a text popup anchored to the clicked view inside the root layout. The view
                // v must be non-null or checkNotNull throws.
                PopupHelpersKt.showTextPopup(editPostActivity, 2131952103, root, v);
                break;
            case 8:
                int playlistStability = PlaylistDetailActivity.stability;
                PlaylistDetailActivity playlistActivity = (PlaylistDetailActivity) target;
                // Builds a ChoiceDialog from three callbacks bound to the playlist activity and
                // shows it with the activity's support fragment manager.
                app.sheets.DialogTransaction choiceDialog = new app.sheets.ChoiceDialog(new FragmentLambda(playlistActivity, 3), new ActivityBinder(playlistActivity, 0), new ShowDialogAction(playlistActivity, 0));
                FragmentManager supportFragmentManager = playlistActivity.getSupportFragmentManager();
                intrinsics.Equality.checkNotNullExpression("getSupportFragmentManager(...)", supportFragmentManager);
                choiceDialog.show(supportFragmentManager);
                break;
            case 9:
                int placeholder = PostDetailActivity.placeholder;
                PostDetailActivity postDetailActivity = (PostDetailActivity) target;
                RelativeLayout detailRoot = postDetailActivity.getBinding().root;
                intrinsics.Equality.checkNotNullExpression("getRoot(...)", detailRoot);
                intrinsics.Equality.checkNotNull(v);
                PopupHelpersKt.showTextPopup(postDetailActivity, 2131952187, detailRoot, v);
                break;
            case 10:
                SetUserInfoActivity userInfoActivity = (SetUserInfoActivity) target;
                String tag = userInfoActivity.TAG;
                Log.d(tag, "Save clicked");
                // Validation checks the raw field text. An empty string shows a toast and stops;
                // anything else passes, even spaces only.
                String text = userInfoActivity.getBinding().nicknameInput.getText().toString();

                Log.d(tag, "validateInfo nick='" + text + "'");
                if (text.length() == 0) {
                    UiUtils.showToast(userInfoActivity, 2131951848);
                    Log.d(tag, "validateInfo -> empty nickname");
                    Log.d(tag, "Validation failed");
                } else {
                    Log.d(tag, "validateInfo -> OK");
                    UiUtils.hideKeyboard(userInfoActivity);
                    Log.d(tag, "Validation passed, preparing createUser request…");
                    SetUserInfoViewModel userInfoViewModel = userInfoActivity.getViewModel();
                    // The stored nickname is read again through EditTextUtils.readText, separately
                    // from the text checked above.
                    String readText = EditTextUtils.readText(userInfoActivity.getBinding().nicknameInput);
                    intrinsics.Equality.checkNotNullParameter("<set-?>", readText);
                    userInfoViewModel.nickname = readText;
                    userInfoActivity.getViewModel().isGhost = userInfoActivity.getBinding().ghostCheck.isChecked();
                    // termsAccepted is set to true on every save that passes validation.
                    userInfoActivity.termsAccepted = true;
                    Log.d(tag, "maybeCreateUser nick='" + userInfoActivity.getViewModel().nickname + "' ghost=" + userInfoActivity.getViewModel().isGhost);
                    SetUserInfoViewModel vm = userInfoActivity.getViewModel();
                    // With a picture chosen, the picture is handled first. If an upload is already
                    // running, hasProfilePicture is set instead of starting another; otherwise the
                    // upload starts from picturePath. Without a picture, user creation starts only
                    // when isReadyToCreate is set.
                    if (!intrinsics.Equality.areEqual(vm.pictureUri, "")) {
                        if (vm.isUploadingPicture) {
                            vm.hasProfilePicture = true;
                        } else {
                            vm.uploadProfilePicture(new File(vm.picturePath));
                        }
                    } else if (vm.isReadyToCreate) {
                        // The flag is cleared before the job launches, so a second tap finds it
                        // false and starts no second CreateUserJob.
                        vm.isReadyToCreate = false;
                        CoroutineLauncher.launch(ViewModelScopeKt.getViewModelScope(vm), null, null, new CreateUserJob(vm, null), 3);
                    }
                }
                break;
            case 11:
                final int requestCode = SettingActivity.DEFAULT_REQUEST_CODE;
                final Context settingActivity = (SettingActivity) target;
                intrinsics.Equality.checkNotNullParameter("context", settingActivity);
                Intent intent = new Intent(settingActivity, UserListActivity.class);
                // Opens UserListActivity with list_type 4 and no identifier.
                intent.putExtra("list_type", 4);
                settingActivity.startActivity(intent);
                break;
            case 12:
                UserProfileActivity profileActivity = (UserProfileActivity) target;
                String playlistIdentifier = profileActivity.playlistIdentifier;
                if (playlistIdentifier != null) {
                    String playlistTitle = profileActivity.playlistTitle;
                    // A missing title becomes an empty string, so the bundle never holds a null
                    // title.
                    if (playlistTitle == null) playlistTitle = "";
                    String baseUrl = StringUtils.trimTrailing('/');
                    intrinsics.Equality.checkNotNullParameter("baseUrl", baseUrl);
                    // For identifier abc, the link is the string from StringUtils.trimTrailing
                    // followed by /playlist?identifier=abc.
                    String url = baseUrl + "/playlist?identifier=" + playlistIdentifier;
                    intrinsics.Equality.checkNotNullParameter("url", url);
                    QrCodeDialogFragment qrDialog = new QrCodeDialogFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("url", url);
                    bundle.putString("title", playlistTitle);
                    bundle.putString("instruction", "Scan to listen to music");
                    qrDialog.setArguments(bundle);
                    // The QR dialog is shown, under the tag QRCodeZoomDialog, only when the
                    // profile has a playlist identifier.
                    qrDialog.show(profileActivity.getSupportFragmentManager(), "QRCodeZoomDialog");
                }
                break;
            case 13:
                app.ui.viewholders.ProfileViewHolder profileHolder = (app.ui.viewholders.ProfileViewHolder) target;
                Context context = profileHolder.context;
                // getClass is called only for its null check, so a null context throws
                // NullPointerException before startActivity.
                context.getClass();
                context.startActivity(new Intent(context, EditProfileActivity.class));
                break;
            case 14:
                app.ui.holders.UserProfileHolder userProfileHolder = (app.ui.holders.UserProfileHolder) target;
                userProfileHolder.activity.openUserList(2);
                break;
            case 15:
                app.sheets.ImageSourceDialog sourceDialog = (app.sheets.ImageSourceDialog) target;
                app.sheets.ImageSource gallery = app.sheets.ImageSource.Gallery;
                // Reports the gallery as the chosen image source, then dismisses the dialog.
                sourceDialog.onSourceSelected.invoke(gallery);
                sourceDialog.dismiss();
                break;
            case 16:
                app.sheets.ChoiceDialog chooser = (app.sheets.ChoiceDialog) target;
                // Runs onSelect, then dismisses the chooser.
                chooser.onSelect.invoke();
                chooser.dismiss();
                break;
            default:
                // Types outside 0 to 16 only dismiss a PlaylistDetailBottomSheetDialog target.
                final PlaylistDetailBottomSheetDialog sheet = (PlaylistDetailBottomSheetDialog) target;
                sheet.dismiss();
                break;
        }
    }
}
