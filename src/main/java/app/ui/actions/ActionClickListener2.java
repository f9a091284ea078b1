/*
 * One click listener serves many unrelated screens and dialogs, choosing its behaviour from an
 * integer kind fixed at construction. Each click reads that kind, casts the stored target to the
 * type that case expects and then acts on it. Depending on the case, it closes a dialog, starts an
 * activity, shows a bottom sheet or popup, toggles password visibility, or validates a phone
 * number before launching a coroutine on a view model. The listener keeps no state of its own
 * beyond the two final fields, so every click runs the chosen case again from the start.
 */
package app.ui.actions;

import kotlin.text.StringsKt;

import app.ui.PasswordToggleController;
import app.ui.SwipeRefreshHelper;

import coroutines.CoroutineLauncher;

import app.dialog.MessageDialog;

import kotlinx.coroutines.flow.MutableStateFlow;

import intrinsics.Equality;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.datepicker.MaterialDatePicker;

import app.tasks.FragmentContainerLayout;
import app.dialog.BaseBottomSheet;
import app.dialog.BottomSheetDialog;
import app.dialog.ConfirmDialogFragment;
import app.dialog.FragmentLambda;
import app.dialog.OptionsDialogFragment;
import app.dialog.QrCodeDialogFragment;
import app.dialog.TwoButtonDialog;
import app.playlist.UserPlaylistsBottomSheet;
import app.profile.rating.RateProfileFragment;
import app.identity.NetworkUtils;
import app.map.PopupHelpersKt;
import app.ui.common.UiUtils;
import app.userlookup.UserProfileDialogFactory;

import app.phoneinput.PhoneInputFragment;
import app.phoneinput.PhoneSubmitTask;
import app.phoneinput.PhoneInputState;

import format.PhoneNumberFormatter;

import app.phoneverify.PhoneVerifyState;
import app.phoneverify.PhoneVerifyTask;
import app.phoneverify.PhoneVerifyViewModel;

import app.ui.holders.ProfileHolder;
import app.ui.viewholders.ProfileViewHolder;
import app.ui.holders.UserProfileHolder;

import app.sheets.DialogTransaction;

import com.torletor.yedegar.domain.model.UserProfile;
import com.torletor.yedegar.service.SnapService;
import com.torletor.yedegar.ui.component.PlaybackControlView;
import com.torletor.yedegar.ui.view.edit_post.EditPostActivity;
import com.torletor.yedegar.ui.view.explore.ExploreActivity;
import com.torletor.yedegar.ui.view.home.HomeActivity;
import com.torletor.yedegar.ui.view.new_post.NewPostActivity;
import com.torletor.yedegar.ui.view.playlist.PlaylistDetailActivity;
import com.torletor.yedegar.ui.view.post_detail.PostDetailActivity;
import com.torletor.yedegar.ui.view.posts_list.PostsListActivity;
import com.torletor.yedegar.ui.view.profile.ProfileActivity;
import com.torletor.yedegar.ui.view.register.phone_verify.PhoneVerifyActivity;
import com.torletor.yedegar.ui.view.setting.SettingActivity;
import com.torletor.yedegar.ui.view.user_profile.UserProfileActivity;

import lifecycle.ViewModelScopeKt;

public final class ActionClickListener2
        implements View.OnClickListener {

    /**
     * Picks the switch case in onClick: 0 to 20 each have their own branch and any other value
     * uses the default branch.
     */
    public final int kind;
    /**
     * Must have the type that the case for kind casts it to; a mismatched pair fails with a
     * ClassCastException on the first click, not at construction.
     */
    public final Object target;

    /**
     * Pairs a target with the case number that knows how to handle it; neither argument is checked
     * here.
     */
    public ActionClickListener2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int newMode = 0;
        Object obj = this.target;
        // Every case ends in return, so exactly one branch runs per click.
        switch (this.kind) {
            case 0:
                ContactViewModel contactViewModel = (ContactViewModel) obj;
                // Reports the current selection before closing, so the listener still sees the
                // view model while it is open.
                contactViewModel.selectionListener.onSelected(contactViewModel.selectedItem);
                contactViewModel.close();
                return;

            case 1:
                ((SwipeRefreshHelper) obj).refresh();
                return;

            case 2:
                int selectionEnd;
                // Flips the field between masked and plain text and keeps the cursor where it was.
                PasswordToggleController passwordController = (PasswordToggleController) obj;
                TextView passwordField = passwordController.passwordField;
                if (passwordField != null) {
                    // Saved before the change because setting a transformation method can move the
                    // cursor; getSelectionEnd gives -1 when there is no selection, which the check
                    // below skips.
                    selectionEnd = passwordField.getSelectionEnd();
                    TextView currentField = passwordController.passwordField;
                    // A null transformation method, or any other kind, counts as visible, so the
                    // else branch masks it.
                    if (currentField != null && currentField.getTransformationMethod() instanceof PasswordTransformationMethod) {
                        passwordController.passwordField.setTransformationMethod(null);
                    } else {
                        passwordController.passwordField.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        passwordController.passwordField.setSelection(selectionEnd);
                    }
                    // Runs after the field changes so the toggle reflects the new state.
                    passwordController.updateToggleState();
                }
                return;

            case 3:
                PlaybackControlView playbackControlView = (PlaybackControlView) obj;
                SnapService snapService = playbackControlView.snapService;
                // Without a bound service there is no playlist id, so nothing opens.
                if (snapService != null) {
                    int playlistFlag = PlaylistDetailActivity.initFlag;
                    Context context = playbackControlView.getContext();
                    PlaylistDetailActivity.Companion.start(context, snapService.playlistId);
                }
                return;

            case 4:
                FragmentContainerLayout container = (FragmentContainerLayout) obj;
                String url = container.title;
                // An empty title means there is no URL to show, so no QR dialog opens; a missing
                // fragment manager also skips it.
                if (url.length() > 0 && container.fragmentManager != null) {
                    String title = container.subtitle;
                    String instruction = container.hint;
                    QrCodeDialogFragment qrCodeDialogFragment = new QrCodeDialogFragment();
                    Bundle bundle = new Bundle();
                    // The three values travel as fragment arguments under these keys, so the
                    // dialog can read them back after being recreated.
                    bundle.putString("url", url);
                    bundle.putString("title", title);
                    bundle.putString("instruction", instruction);
                    qrCodeDialogFragment.setArguments(bundle);
                    FragmentManager fragmentManager = container.fragmentManager;
                    // Reads the field again after the check above and asserts it is still non-null
                    // before use.
                    Equality.checkNotNull(fragmentManager);
                    qrCodeDialogFragment.show(fragmentManager, "QRCodeZoomDialog");
                }
                return;

            case 5:
                ((BottomSheetDialog) obj).dismissInternal(false, false);
                return;

            case 6:
                ConfirmDialogFragment confirmDialogFragment = (ConfirmDialogFragment) obj;
                // The callback runs first, then the dialog closes.
                confirmDialogFragment.callback.invoke();
                confirmDialogFragment.dismissInternal(false, false);
                return;

            case 7:
                ((TwoButtonDialog) obj).dismissInternal(false, false);
                return;

            case 8:
                ((MessageDialog) obj).dismissInternal(false, false);
                return;

            case 9:
                PhoneInputFragment phoneInputFragment = (PhoneInputFragment) obj;
                // The input is trimmed first, so surrounding spaces do not count toward the
                // length.
                String phone = StringsKt.trim(phoneInputFragment.getBinding().phoneInput.getText().toString()).toString();
                if (phone.length() == 0) {
                    UiUtils.showMessage(phoneInputFragment, 2131951807);
                } else if (phone.length() < 10 || phone.length() > 10) {
                    UiUtils.showMessage(phoneInputFragment, 2131951730);
                } else {
                    PhoneInputState phoneInputState = (PhoneInputState) phoneInputFragment.viewModelLazy.getValue();
                    // Submission runs in the view model's scope, so it is tied to the view model
                    // rather than to this fragment's view.
                    CoroutineLauncher.launch(ViewModelScopeKt.getViewModelScope(phoneInputState), null, null, new PhoneSubmitTask(phoneInputState, phone, null), 3);
                }
                return;

            case 10:
                RateProfileFragment rateProfileFragment = (RateProfileFragment) obj;
                UserProfile userProfile = rateProfileFragment.currentProfile;
                // Asserts that a profile is loaded; a null profile throws here.
                Equality.checkNotNull(userProfile);
                // A positive rating means the user has already rated this profile, and that case
                // shows a toast; otherwise the click does nothing here.
                if (userProfile.getMyProfileRate() > 0) {
                    Context profileContext = rateProfileFragment.getBinding().root.getContext();
                    Toast.makeText(profileContext, profileContext.getString(2131952114), 0).show();
                    return;
                }
                return;

            case 11:
                int editPostFlag = EditPostActivity.INITIAL_VALUE;
                ((EditPostActivity) obj).getOnBackPressedDispatcher().onBackPressed();
                return;

            case 12:
                boolean homeResumed = HomeActivity.isResumed;
                Activity homeActivity = (HomeActivity) obj;
                homeActivity.startActivity(new Intent(homeActivity, ExploreActivity.class));
                // Replaces the default activity transition with a fade in both directions.
                homeActivity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                return;

            case 13:
                int newPostFlag = NewPostActivity.NO_VALUE;
                NewPostActivity newPostActivity = (NewPostActivity) obj;
                RelativeLayout relativeLayout = newPostActivity.getBinding().root;
                // The clicked view is required because the popup is anchored to it inside the
                // activity's root layout.
                Equality.checkNotNull(view);
                PopupHelpersKt.showTextPopup(newPostActivity, 2131952103, relativeLayout, view);
                return;

            case 14:
                int postDetailFlag = PostDetailActivity.placeholder;
                ((PostDetailActivity) obj).getOnBackPressedDispatcher().onBackPressed();
                return;

            case 15:
                int postsListFlag = PostsListActivity.NO_VALUE;
                ((PostsListActivity) obj).finish();
                return;

            case 16:
                int verifyFlag = PhoneVerifyActivity.DEFAULT_VALUE;
                PhoneVerifyActivity phoneVerifyActivity = (PhoneVerifyActivity) obj;
                Editable text = phoneVerifyActivity.getBinding().phoneInput.getText();
                String rawNumber;
                String phoneNumber;
                // Any null along the chain becomes the empty string, which the next check reports
                // as a missing number.
                if (text == null || (rawNumber = text.toString()) == null || (phoneNumber = StringsKt.trim(rawNumber).toString()) == null) {
                    phoneNumber = "";
                }
                if (phoneNumber.length() == 0) {
                    UiUtils.showToast(phoneVerifyActivity, 2131951848);
                } else {
                    // The country code with its plus sign is combined with the typed number before
                    // submission.
                    String fullNumber = PhoneNumberFormatter.format(phoneVerifyActivity.getBinding().countryCodePicker.getSelectedCountryCodeWithPlus(), phoneNumber);
                    PhoneVerifyViewModel viewModel = phoneVerifyActivity.getViewModel();
                    // While canSubmit is false the click does nothing, so repeated taps cannot
                    // start a second request.
                    if (viewModel.canSubmit) {
                        if (!NetworkUtils.isNetworkAvailable(phoneVerifyActivity)) {
                            // Retry until the no-network message is stored in the state
                            MutableStateFlow stateFlow;
                            Object value;
                            do {
                                // Reloads the flow each time and swaps in a copy of the value it
                                // just read, so a concurrent update is not overwritten.
                                stateFlow = viewModel.state;
                            } while (!stateFlow.compareAndSet(value = stateFlow.getValue(),
                                    PhoneVerifyState.copy((PhoneVerifyState) value, 2131952043, null, false, 14)));
                        } else {
                            // Cleared before launching, so a second tap arriving while the request
                            // runs sees false and is ignored.
                            viewModel.canSubmit = false;
                            CoroutineLauncher.launch(ViewModelScopeKt.getViewModelScope(viewModel), null, null, new PhoneVerifyTask(viewModel, fullNumber, null), 3);
                        }
                    }
                }
                return;

            case 17:
                // Requires the picker's view to exist, since requireView throws otherwise.
                MaterialDatePicker datePicker = (MaterialDatePicker) obj;
                // The picker's own header toggle does this: it enables confirm when the selection is
                // complete, flips the input mode and shows the picker for the new mode.
                datePicker.requireView().findViewById(com.google.android.material.R.id.mtrl_picker_header_toggle).performClick();
                return;

            case 18:
                int settingFlag = SettingActivity.DEFAULT_REQUEST_CODE;
                FragmentActivity settingActivity = (SettingActivity) obj;
                // The options sheet gets a callback bound to the settings activity and is shown on
                // that activity's fragment manager.
                BaseBottomSheet feedback = new OptionsDialogFragment(new FragmentLambda(settingActivity, 5));
                FragmentManager supportFragmentManager = settingActivity.getSupportFragmentManager();
                feedback.show(supportFragmentManager);
                return;

            case 19:
                FragmentActivity profileActivity = ((ProfileViewHolder) obj).activity;
                // Opens the user's playlists sheet over the activity that owns the view holder.
                DialogTransaction dialogTransaction = new UserPlaylistsBottomSheet(-1);
                FragmentManager playlistFragmentManager = profileActivity.getSupportFragmentManager();
                dialogTransaction.show(playlistFragmentManager);
                return;

            case 20:
                Context holderContext = ((ProfileHolder) obj).context;
                // Starts the profile screen from the holder's context with no extras.
                holderContext.startActivity(new Intent(holderContext, ProfileActivity.class));
                return;

            default:
                // Reached for kind values outside 0 to 20, so the target must be a
                // UserProfileHolder.
                UserProfileActivity userProfileActivity = ((UserProfileHolder) obj).activity;
                // The sheet is built from the profile currently held by the activity's view model,
                // as read at click time.
                BaseBottomSheet userProfileDialogFactory = new UserProfileDialogFactory(userProfileActivity.getViewModel().getUserProfile());
                FragmentManager userFragmentManager = userProfileActivity.getSupportFragmentManager();
                userProfileDialogFactory.show(userFragmentManager);
                return;
        }
    }
}
