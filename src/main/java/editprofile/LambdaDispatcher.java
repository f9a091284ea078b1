/*
 * Single callback type whose kind chooses one of five handlers for the item passed to invoke; each
 * case casts target and item to the types it expects and returns y_2.a. Kind 0 stores a picture
 * URL in the edit profile view model, and kind 1 starts the user profile screen for a search
 * result. Kind 2 writes an integer into the new post state, kind 3 shows a ConfirmDialogFragment
 * carrying an UpdateMusicAction for a playlist track, and any other kind shows one carrying a
 * CommentAction for a comment.
 */
package editprofile;

import C7.E_2;

import F7.B_2;

import androidx.fragment.app.FragmentManager;

import app.dialog.BaseBottomSheet;
import app.dialog.ConfirmDialogFragment;
import app.playlist.detail.UpdateMusicAction;
import app.post.detail.CommentAction;
import app.ui.newpost.NewPostState;
import app.ui.newpost.NewPostViewModel;

import com.torletor.yedegar.domain.model.Comment;
import com.torletor.yedegar.domain.model.PlaylistMusic;
import com.torletor.yedegar.domain.model.UserProfile;
import com.torletor.yedegar.ui.view.explore_search.ExploreSearchActivity;
import com.torletor.yedegar.ui.view.playlist.PlaylistDetailActivity;
import com.torletor.yedegar.ui.view.post_detail.PostDetailActivity;
import com.torletor.yedegar.ui.view.user_profile.UserProfileActivity;

import e7.y_2;

import o0.Q_2;

import r7.l_2;

import s7.j_2;

public final class LambdaDispatcher implements l_2 {

    public final Object target;
    public final int    kind;

    public LambdaDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object item) {
        switch (this.kind) {
            case 0:
                final EditProfileViewModel viewModel = (EditProfileViewModel) target;

                final String url = (String) item;
                j_2.f("url", url);
                // uploading is cleared and the path stored before the UploadPictureCoroutine is
                // created and launched through E_2.e, so the coroutine starts with the new path
                // already in place.
                viewModel.uploading = false;
                viewModel.profilePicturePath = url;
                E_2.e(Q_2.a(viewModel), null, null, new EditProfileViewModel.UploadPictureCoroutine(viewModel, null), 3);
                return y_2.a;
            case 1:
                final ExploreSearchActivity exploreSearchActivity = (ExploreSearchActivity) target;

                final UserProfile userProfile = (UserProfile) item;
                int initialFlag = ExploreSearchActivity.initialFlag;
                j_2.f("it", userProfile);
                int profileFlag = UserProfileActivity.initialFlag;
                // Passes the chosen profile to the starter together with the fixed arguments 0 and
                // 28.
                UserProfileActivity.Starter.startForUserId(exploreSearchActivity, userProfile, 0, 28);
                return y_2.a;
            case 2:
                final Integer newValue = (Integer) item;
                newValue.getClass();
                final NewPostViewModel newPostViewModel = (NewPostViewModel) target;
                B_2 stateFlow;
                Object value;
                // Retry until the state is replaced without a concurrent change.
                do {
                    stateFlow = newPostViewModel.state;
                } while (!stateFlow.c(value = stateFlow.getValue(), NewPostState.copy((NewPostState) value, false, newValue, null, 60)));
                return y_2.a;
            case 3:
                final PlaylistDetailActivity playlistDetailActivity = (PlaylistDetailActivity) target;

                final PlaylistMusic playlistMusic = (PlaylistMusic) item;
                int n = PlaylistDetailActivity.initialFlag;
                j_2.f("it", playlistMusic);
                // The resource id and the action travel together into the dialog; no change to the
                // track is made in this handler itself.
                final BaseBottomSheet dialog = new ConfirmDialogFragment(2131951777, new UpdateMusicAction(playlistDetailActivity, playlistMusic));
                final FragmentManager fragmentManager = playlistDetailActivity.getSupportFragmentManager();
                j_2.e("getSupportFragmentManager(...)", fragmentManager);
                dialog.show(fragmentManager);
                return y_2.a;
            default:
                final PostDetailActivity postDetailActivity = (PostDetailActivity) target;

                final Comment comment = (Comment) item;
                int n2 = PostDetailActivity.placeholder;
                j_2.f("it", comment);
                // Follows the same pattern as kind 3, using a CommentAction built from the
                // activity, 0 and the comment.
                final BaseBottomSheet comment_dialog = new ConfirmDialogFragment(2131951776, new CommentAction(postDetailActivity, 0, comment));
                FragmentManager fragmentManager2 = postDetailActivity.getSupportFragmentManager();
                j_2.e("getSupportFragmentManager(...)", fragmentManager2);
                comment_dialog.show(fragmentManager2);
                return y_2.a;
        }
    }
}
