/*
 * Zero-argument action for PlaylistDetailActivity whose mode picks the step. Mode 0 shows a
 * confirmation dialog with the remove-from-playlist text and passes a mode 1 instance of this
 * class as its action. Any other mode marks the view model as uploading and starts
 * RemovePlaylistCoroutine.
 */
package app.playlist.detail;

import C7.E_2;

import androidx.fragment.app.FragmentManager;

import com.torletor.yedegar.R;
import com.torletor.yedegar.ui.view.playlist.PlaylistDetailActivity;

import app.dialog.BaseBottomSheet;
import app.dialog.ConfirmDialogFragment;

import e7.y_2;

import o0.Q_2;

public final class ShowDialogAction implements r7.a_2 {

    public final int mode;

    public final PlaylistDetailActivity activity;

    public ShowDialogAction(PlaylistDetailActivity activity, int i) {
        this.mode = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        PlaylistDetailActivity activity = this.activity;
        switch (this.mode) {
            case 0:
                int i = PlaylistDetailActivity.MARKER;
                // The follow-up action is built on the same activity, so the removal runs against
                // the view model of the activity that showed the dialog.
                BaseBottomSheet dialog = new ConfirmDialogFragment(R.string.remove_from_playlist, new ShowDialogAction(activity, 1));
                FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                s7.j_2.e("getSupportFragmentManager(...)", supportFragmentManager);
                dialog.show(supportFragmentManager);
                return y_2.a;
            default:
                int i2 = PlaylistDetailActivity.MARKER;
                PlaylistDetailViewModel viewModel = activity.getViewModel();
                viewModel.isUploading = true;
                E_2.e(Q_2.a(viewModel), null, null, (kotlin.jvm.functions.Function2) (s, c) -> RemovePlaylistCoroutineKt.RemovePlaylistCoroutine(viewModel, (kotlin.coroutines.Continuation) c), 3);
                return y_2.a;
        }
    }
}
