/*
 * Routes clicks for dialogs, sheets, activities and view holders through one listener whose
 * integer kind picks a branch that casts target to the type it expects. Some branches run a
 * dialog's action and then dismiss it, and one validates a typed user id before starting a lookup.
 * Others toggle map types, show popups, launch an image picker, or gate code resending on a timer
 * and on network state. The rest start coroutines or activities. Kinds 0 to 18 have branches, any
 * other value reaches the ConfirmDialog default, and a mismatched target fails at its cast.
 */
package app.ui.actions;

import app.dialog.ActionDialogFragment;
import app.dialog.EnableLocationDialog;
import app.dialog.UserProfileSheet;

import C7.E_2;

import F7.B_2;

import app.userlookup.DialogUiState;
import app.userlookup.LookupUserCoroutine;
import app.userlookup.UserProfileDialogFactory;
import app.userlookup.UserProfileDialogViewModel;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.lifecycle.LifecycleScopes;

import app.map.PopupHelpersKt;

import app.setting.SettingCoroutine;

import app.ui.TouchInterceptor;

import app.ui.bindings.PostCardBinding;

import app.ui.common.UiUtils;

import app.dialog.ConfirmDialog;

import app.verifycode.ResendCodeContinuation;
import app.verifycode.VerifyCodeUiState;
import app.verifycode.VerifyCodeViewModel;

import com.torletor.yedegar.R;
import com.torletor.yedegar.ui.view.edit_post.EditPostActivity;
import com.torletor.yedegar.ui.view.edit_profile.EditProfileActivity;
import com.torletor.yedegar.ui.view.home.HomeActivity;
import com.torletor.yedegar.ui.view.new_post.NewPostActivity;
import com.torletor.yedegar.ui.view.playlist.PlaylistDetailActivity;
import com.torletor.yedegar.ui.view.register.set_user_info.SetUserInfoActivity;
import com.torletor.yedegar.ui.view.register.verify_code.CodeVerifyActivity;
import com.torletor.yedegar.ui.view.setting.SettingActivity;
import com.torletor.yedegar.ui.view.user_profile.UserProfileActivity;

import o0.Q_2;

import app.identity.NetworkUtils;

import app.ui.holders.UserProfileHolder;

import app.ui.viewholders.ProfileViewHolder;

import app.feed.holder.PostViewHolder;


import appui.UpdatePlaylistDialog;

public final class MultiClickListener implements View.OnClickListener {

    /**
     * Fixed at construction; values outside 0 to 18 take the default branch.
     */
    public final int kind;

    /**
     * Its type must match the branch chosen by kind; for example, kind 12 needs a
     * CodeVerifyActivity and kind 15 a PostViewHolder.
     */
    public final Object target;


    public MultiClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Reports whether parseInt accepts the text, catching NumberFormatException instead of letting
     * it escape. For example, "2147483647" gives true and "2147483648" gives false. Because it is
     * called only after the digit check, signed text never reaches it.
     */
    private static boolean fitsInInt(String digits) {
        try {
            Integer.parseInt(digits);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                PostMoreBottomSheet postMoreBottomSheet = (PostMoreBottomSheet) target;
                postMoreBottomSheet.listener.onPostOpened(postMoreBottomSheet.post);
                postMoreBottomSheet.dismiss();
                return;
            case 1:
                // The dialog's controller runs before the dialog is dismissed.
                ActionDialogFragment actionDialogFragment = (ActionDialogFragment) target;
                actionDialogFragment.controller.invoke();
                actionDialogFragment.dismissSafely(false, false);
                return;
            case 2:
                ((EnableLocationDialog) target).dismissSafely(false, false);
                return;
            case 3:
                ((UserProfileSheet) target).openProfile();
                return;
            case 4:
                final UserProfileDialogFactory userProfileDialogFactory = ((UserProfileDialogFactory) target);
                // The input is checked exactly as typed, with no trimming, so " 12" fails the
                // digit test.
                final String id = userProfileDialogFactory.getBinding().input.getText().toString();
                // Rejects empty input, the id "0", any text with a non-digit and any number too
                // large for an int, so parseInt below only sees digit strings that fit in an int.
                if (id.length() == 0 || id.equals("0") || !TextUtils.isDigitsOnly(id) || !fitsInInt(id)) {
                    UiUtils.showFragmentToast(userProfileDialogFactory, R.string.id_not_valid);
                } else {
                    // The view model comes from the factory's delegate. Its state is replaced
                    // through the loop before LookupUserCoroutine launches in the view model's
                    // scope with the parsed id; for example, "007" passes every check and becomes
                    // 7.
                    final UserProfileDialogViewModel uiState = (UserProfileDialogViewModel) userProfileDialogFactory.viewModelDelegate.getValue();
                    final int userId = Integer.parseInt(id);
                    // Retry until the state update is applied atomically
                    B_2 stateFlow;
                    Object value;
                    do {
                        stateFlow = uiState.stateFlow;
                    } while (!stateFlow.c(value = stateFlow.getValue(), DialogUiState.copy((DialogUiState) value, null, null, 13)));
                    E_2.e(Q_2.a(uiState), null, null, new LookupUserCoroutine(uiState, userId, null), 3);
                }
                return;
            case 5:
                final UpdatePlaylistDialog updatePlaylistDialog = (UpdatePlaylistDialog) target;
                L2.b_2 map = updatePlaylistDialog.mMap;
                if (map == null) {
                    s7.j_2.k("mMap");
                    throw null;
                }
                int mapType = map.getMapType();
                // Same toggle as the activity map branches: type 2 becomes 1 and any other type
                // becomes 2.
                map.setMapType(mapType != 1 && mapType == 2 ? 1 : 2);
                return;
            case 6:
                EditPostActivity editPostActivity = (EditPostActivity) target;
                int editPostValue = EditPostActivity.INITIAL_VALUE;
                RelativeLayout rootLayout = editPostActivity.getBinding().root;
                s7.j_2.e("getRoot(...)", rootLayout);
                s7.j_2.c(view);
                // Shows the map_mode text popup anchored on the clicked view inside the activity
                // root; ViewClickListener kind 7 does the same with plain_mode.
                PopupHelpersKt.showTextPopup(editPostActivity, R.string.map_mode, rootLayout, view);
                return;
            case 7:
                int editProfileValue = EditProfileActivity.INITIAL_VALUE;
                ((EditProfileActivity) target).getOnBackPressedDispatcher().onBackPressed();
                return;

            case 8:
                boolean homeResumed = HomeActivity.isResumed;
                ((HomeActivity) target).onToolbarButtonClick();
                return;
            case 9:
                NewPostActivity newPostActivity = (NewPostActivity) target;
                com.google.android.gms.maps.GoogleMap map2 = newPostActivity.googleMap;
                if (map2 == null) {
                    s7.j_2.k("mMap");
                    throw null;
                }
                int mapType2 = map2.getMapType();
                map2.setMapType(mapType2 != 1 && mapType2 == 2 ? 1 : 2);
                return;
            case 10:
                int playlistValue = PlaylistDetailActivity.INITIAL_VALUE;
                ((PlaylistDetailActivity) target).finish();
                return;
            case 11:
                SetUserInfoActivity setUserInfoActivity = (SetUserInfoActivity) target;
                int setUserInfoValue = SetUserInfoActivity.DEFAULT_VALUE;

                // Sets the picker object's fields to 1.0, 1.0, true and GALLERY, builds an intent
                // with a() and launches it through activityLauncher. ViewClickListener kind 8 does
                // the same for EditProfileActivity.
                P1.a_2 imagePickerConfig = new P1.a_2(setUserInfoActivity);
                imagePickerConfig.d = 1.0F;
                imagePickerConfig.e = 1.0F;
                imagePickerConfig.f = true;
                imagePickerConfig.b = Q1.a_2.GALLERY;
                Intent createIntent = imagePickerConfig.a();
                setUserInfoActivity.activityLauncher.launch(createIntent);

                return;
            case 12:
                CodeVerifyActivity codeVerifyActivity = (CodeVerifyActivity) target;
                // Resending is refused with a toast until timerExpired is set. After that, a
                // missing validated connection only puts no_internet into the UI state, and
                // ResendCodeContinuation starts only when the network check passes.
                if (!codeVerifyActivity.timerExpired) {
                    UiUtils.showToast(codeVerifyActivity, R.string.wait_the_timer_ends);
                } else {
                    final VerifyCodeViewModel viewModel = codeVerifyActivity.getViewModel();
                    if (!NetworkUtils.hasValidatedInternet(codeVerifyActivity)) {
                        // Retry until the state update is applied atomically
                        B_2 stateFlow;
                        Object value;
                        do {
                            stateFlow = viewModel.stateFlow;
                        } while (!stateFlow.c(value = stateFlow.getValue(), VerifyCodeUiState.copy((VerifyCodeUiState) value, null, R.string.no_internet, false, 25)));
                    } else {
                        E_2.e(Q_2.a(viewModel), null, null, new ResendCodeContinuation(viewModel, null), 3);
                    }
                }
                return;

            case 13:
                int settingValue = SettingActivity.DEFAULT_REQUEST_CODE;
                final SettingActivity settingActivity = (SettingActivity) target;
                // SettingCoroutine runs in the activity's lifecycle scope.
                E_2.e(LifecycleScopes.scopeOf(settingActivity), null, null, new SettingCoroutine(settingActivity, null), 3);
                return;
            case 14:
                // Only shows a fixed toast text; no other state changes.
                UiUtils.showToastMessage((UserProfileActivity) target, "Mute functionality");
                return;
            case 15:
                final PostViewHolder postViewHolder = (PostViewHolder) target;
                final PostCardBinding binding = postViewHolder.binding;
                final Context context = binding.root.getContext();
                s7.j_2.e("getContext(...)", context);
                final android.widget.LinearLayout root = binding.root;
                s7.j_2.c(view);
                final PopupWindow popupWindow = new PopupWindow(context);
                // Inflated with root supplying layout params but not attached, because the
                // PopupWindow holds the content view.
                final View inflate = LayoutInflater.from(context).inflate(R.layout.layout_sharing_prompt, root, false);
                popupWindow.setContentView(inflate);
                final TextView textView = (TextView) popupWindow.getContentView().findViewById(R.id.textView_popup);
                textView.setText(R.string.mode_n_sharing_prompt);
                // A transparent background together with setOutsideTouchable lets a touch outside
                // the popup close it. The popup is shown as a dropdown under the clicked view, and
                // the touch interceptor is attached after showing.
                popupWindow.setBackgroundDrawable(new ColorDrawable(0));
                popupWindow.setOutsideTouchable(true);
                popupWindow.showAsDropDown(view);
                popupWindow.setTouchInterceptor(new TouchInterceptor(popupWindow, 2));
                return;
            case 16:
                final ProfileViewHolder profileViewHolder = (ProfileViewHolder) target;
                Context hostContext = profileViewHolder.host;
                // getClass only forces a NullPointerException for a null host before the settings
                // screen is started from the host context.
                hostContext.getClass();
                hostContext.startActivity(new Intent(hostContext, SettingActivity.class));
                return;
            case 17:
                ((UserProfileHolder) target).host.getClass();
                return;
            case 18:
                ((UserProfileHolder) target).activity.openUserList(3);
                return;
            default:
                // Any kind outside 0 to 18 lands here, and the dialog's onConfirm runs before
                // dismiss.
                ConfirmDialog actionTransaction = (ConfirmDialog) target;
                actionTransaction.onConfirm.invoke();
                actionTransaction.dismiss();
                return;
        }
    }
}
