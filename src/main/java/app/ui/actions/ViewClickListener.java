/*
 * Handles close, back, dismiss and small UI actions for many screens through one listener: kind
 * picks a branch, and target is cast to that branch's type and acted upon. Many branches finish an
 * activity, forward to the back dispatcher or dismiss a dialog, sometimes after running a
 * callback. Others stop the player, show a popup, launch an image picker, switch a profile tab or
 * reset a search field. Kinds 0 to 15 have branches and all others reach the playlist sheet
 * default.
 */
package app.ui.actions;

import app.dialog.ActionDialogFragment;
import app.dialog.EnableLocationDialog;
import app.dialog.UserProfileSheet;

import app.userlookup.UserProfileDialogFactory;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import app.map.PopupHelpersKt;

import com.torletor.yedegar.R;
import com.torletor.yedegar.service.SnapService;
import com.torletor.yedegar.ui.component.PlaybackControlView;
import com.torletor.yedegar.ui.view.direct.DirectActivity;
import com.torletor.yedegar.ui.view.edit_post.EditPostActivity;
import com.torletor.yedegar.ui.view.edit_profile.EditProfileActivity;
import com.torletor.yedegar.ui.view.explore.ExploreActivity;
import com.torletor.yedegar.ui.view.new_post.NewPostActivity;
import com.torletor.yedegar.ui.view.notification.NotificationActivity;
import com.torletor.yedegar.ui.view.setting.SettingActivity;
import com.torletor.yedegar.ui.view.user_list.UserListActivity;

import app.identity.DateFormatter;

import app.ui.playlistdetail.PlaylistDetailBottomSheetDialog;

import app.ui.viewholders.ProfileViewHolder;
import app.ui.viewholders.UserProfileHolder;

public final class ViewClickListener implements View.OnClickListener {

    /**
     * Values outside 0 to 15 take the default branch.
     */
    public final int kind;

    /**
     * Must be of the type cast in the branch chosen by kind; for example, kind 1 needs a
     * PlaybackControlView.
     */
    public final Object target;


    public ViewClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                PostMoreBottomSheet postMoreBottomSheet = (PostMoreBottomSheet) target;
                // The post goes to the share callback before the sheet is dismissed.
                postMoreBottomSheet.listener.onPostShared(postMoreBottomSheet.post);
                postMoreBottomSheet.dismiss();
                return;
            case 1:
                final PlaybackControlView qrView = (PlaybackControlView) target;
                SnapService snapService = qrView.snapService;
                // Without a service nothing happens. With one, the control is hidden (8 is
                // View.GONE), the stop is logged under the service tag, the player is stopped, and
                // the QR view is hidden if set.
                if (snapService != null) {
                    qrView.setVisibility(8);
                    Log.d(snapService.TAG, "stopPlayer");
                    snapService.stopPlayer();
                    View qrCodeView = qrView.qrCodeDisplayView;
                    if (qrCodeView != null) {
                        qrCodeView.setVisibility(8);
                    }
                }
                return;
            case 2:
                ((ActionDialogFragment) target).dismissSafely(false, false);
                return;
            case 3:
                EnableLocationDialog enableLocationDialog = (EnableLocationDialog) target;
                // viewModel is invoked as a function before the dialog closes.
                enableLocationDialog.viewModel.invoke();
                enableLocationDialog.dismissSafely(false, false);
                return;
            case 4:
                UserProfileSheet userProfileSheet = (UserProfileSheet) target;
                // The sheet's listener receives sourceTag, then the sheet is dismissed.
                userProfileSheet.listener.invoke(userProfileSheet.sourceTag);
                userProfileSheet.dismiss();
                return;
            case 5:
                ((UserProfileDialogFactory) target).dismissSafely(false, false);
                return;
            case 6:
                int directValue = DirectActivity.INITIAL_VALUE;
                ((DirectActivity) target).finish();
                return;
            case 7:
                EditPostActivity editPostActivity = (EditPostActivity) target;

                int editPostValue = EditPostActivity.INITIAL_VALUE;
                RelativeLayout rootLayout = editPostActivity.getBinding().root;
                s7.j_2.e("getRoot(...)", rootLayout);
                s7.j_2.c(view);
                // Same popup helper as MultiClickListener kind 6, but with the plain_mode text.
                PopupHelpersKt.showTextPopup(editPostActivity, R.string.plain_mode, rootLayout, view);
                return;
            case 8:
                EditProfileActivity editProfileActivity = (EditProfileActivity) target;
                int editProfileValue = EditProfileActivity.INITIAL_VALUE;
                P1.a_2 imagePickerConfig = new P1.a_2(editProfileActivity);
                imagePickerConfig.d = 1.0F;
                imagePickerConfig.e = 1.0F;
                imagePickerConfig.f = true;
                imagePickerConfig.b = Q1.a_2.GALLERY;
                Intent createIntent = imagePickerConfig.a();
                // Same picker setup as MultiClickListener kind 11, but the intent goes through
                // permissionLauncher.
                editProfileActivity.permissionLauncher.launch(createIntent);
                return;
            case 9:
                int exploreValue = ExploreActivity.placeholder;
                ((ExploreActivity) target).finish();
                return;
            case 10:
                int newPostValue = NewPostActivity.NO_VALUE;
                ((NewPostActivity) target).getOnBackPressedDispatcher().onBackPressed();
                return;
            case 11:
                int notificationValue = NotificationActivity.placeholder;
                ((NotificationActivity) target).finish();
                return;
            case 12:
                int settingValue = SettingActivity.DEFAULT_REQUEST_CODE;
                ((SettingActivity) target).getOnBackPressedDispatcher().onBackPressed();
                return;
            case 13:
                int userListValue = UserListActivity.INITIAL_VALUE;
                ((UserListActivity) target).getOnBackPressedDispatcher().onBackPressed();
                return;
            case 14:
                ((ProfileViewHolder) target).host.setCurrentTab(0);
                return;
            case 15:
                final UserProfileHolder userProfileHolder = (UserProfileHolder) target;
                // Clearing the field, showing the placeholder (0 is View.VISIBLE) and clearing the
                // host view model's query reset the search together.
                userProfileHolder.getBinding().textInput.setText("");
                userProfileHolder.getBinding().placeholderView.setVisibility(0);
                userProfileHolder.host.getViewModel().clearQuery();
                return;
            default:
                ((PlaylistDetailBottomSheetDialog) target).dismiss();
                return;
        }
    }
}
