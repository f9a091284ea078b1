/*
 * Runs a one-argument callback whose behaviour depends on the actionType given at construction,
 * casting target to the class that branch expects. Depending on the branch, it updates UI state,
 * opens a screen, resets a table or forwards a picked item. A target whose class does not match
 * the branch fails at the cast with a ClassCastException. Every branch returns y_2.a, except
 * branch 5, which returns whatever resetTable returns.
 */
package app.ui.binding;

import C7.E_2;

import F7.B_2;

import android.content.Context;

import app.nearby.BottomSheetDialog;
import app.playlist.UserPlaylistsBottomSheet;
import app.register.setuserinfo.SetUserInfoViewModel;

import com.torletor.yedegar.data.local.db.dao.FollowingPostsDao_Impl;
import com.torletor.yedegar.domain.model.NearestPost;
import com.torletor.yedegar.domain.model.ReportReason;
import com.torletor.yedegar.domain.model.UserProfile;
import com.torletor.yedegar.ui.view.playlist.PlaylistDetailActivity;
import com.torletor.yedegar.ui.view.post_detail.PostDetailActivity;
import com.torletor.yedegar.ui.view.user_list.UserListActivity;
import com.torletor.yedegar.ui.view.user_profile.UserProfileActivity;

import e7.y_2;

import editprofile.EditProfileViewModel;

import kotlin.coroutines.Continuation;

import o0.Q_2;

import r7.l_2;

import s7.j_2;

public final class ActionHandler implements l_2 {
    /**
     * Selects the branch in invoke: values 0 to 6 each have a case, and any other value, including
     * a negative one, falls to the NearestPost branch.
     */
    public final int actionType;
    /**
     * Holds the fragment, sheet, view model, DAO or activity that the chosen branch casts to and
     * acts on.
     */
    public final Object target;

    public ActionHandler(Object obj, int i) {
        this.actionType = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.actionType) {
            case 0: {
                ReportReason reason = (ReportReason) obj;
                j_2.f("it", reason);
                app.binding.BindingViewModel viewModel = ((BaseBindingFragment) this.target).getViewModel();
                B_2 mutableStateFlow;
                Object value;
                // Retry until the state with the chosen reason is set atomically.
                do {
                    mutableStateFlow = viewModel.uiState;
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.c(value, ContactComponent.copy((ContactComponent) value, false, false, null, null, reason, 123)));
                return y_2.a;
            }
            case 1: {
                String playListId = (String) obj;
                j_2.f("it", playListId);
                UserPlaylistsBottomSheet userPlaylistsBottomSheet = (UserPlaylistsBottomSheet) this.target;
                // Closes the sheet first, then opens the playlist screen for the chosen ID, using
                // the sheet's own context.
                userPlaylistsBottomSheet.dismiss();
                int unusedPlaylist = PlaylistDetailActivity.placeholder;
                Context requireContext = userPlaylistsBottomSheet.requireContext();
                j_2.e("requireContext(...)", requireContext);
                PlaylistDetailActivity.Starter.start(requireContext, playListId);
                return y_2.a;
            }
            case 2:
                ((Integer) obj).intValue();
                ((EditProfileViewModel) this.target).uploading = false;
                return y_2.a;
            case 3: {
                UserProfile it = (UserProfile) obj;
                int unusedPostDetail = PostDetailActivity.placeholder;
                j_2.f("it", it);
                int unusedUserProfile = UserProfileActivity.DEFAULT_ID;
                // Opens the profile of the tapped user from the post detail screen; 0 and 28 are
                // passed to startForUserId unchanged.
                UserProfileActivity.Starter.startForUserId((PostDetailActivity) this.target, it, 0, 28);
                return y_2.a;
            }
            case 4: {
                String url = (String) obj;
                j_2.f("url", url);
                SetUserInfoViewModel setUserInfoViewModel = (SetUserInfoViewModel) this.target;
                // Ends the uploading state and stores the URL before E_2.e is handed a
                // ProfilePictureUploadJob built on this same view model.
                setUserInfoViewModel.isUploadingPicture = false;
                setUserInfoViewModel.pictureUrl = url;
                E_2.e(Q_2.a(setUserInfoViewModel), null, null, new SetUserInfoViewModel.ProfilePictureUploadJob(setUserInfoViewModel, null), 3);
                return y_2.a;
            }
            case 5:
                // Here the argument is itself a Continuation, and the result of resetTable is
                // returned as is instead of y_2.a.
                return com.torletor.yedegar.data.local.db.dao.FollowingPostsDao.DefaultImpls.resetTable((FollowingPostsDao_Impl) this.target, (Continuation) obj);
            case 6: {
                int unusedUserList = UserListActivity.placeholder;
                UserProfile it2 = (UserProfile) obj;
                j_2.f("it", it2);
                int unusedUserProfile = UserProfileActivity.DEFAULT_ID;
                // Same profile launch as branch 3, but started from the user list screen.
                UserProfileActivity.Starter.startForUserId((UserListActivity) this.target, it2, 0, 28);
                return y_2.a;
            }
            default: {
                NearestPost post = (NearestPost) obj;
                j_2.f("it", post);
                BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) this.target;
                // The listener receives the post before the dialog is closed.
                bottomSheetDialog.onPostSelected.invoke(post);
                bottomSheetDialog.close();
                return y_2.a;
            }
        }
    }
}
