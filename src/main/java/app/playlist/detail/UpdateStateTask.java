/*
 * Runnable with two behaviours chosen by kind, each using the three constructor objects
 * differently. Kind 0 puts an updated PlaylistMusic into the activity's adapter in place of the
 * entry whose id the state reports. It then sets one slot of the view model's playlist state to
 * null. Any other kind ends a view transition on a container and passes the owning object on to a
 * further call.
 */
package app.playlist.detail;

import F7.B_2;

import app.ui.feed.PlaylistMusicAdapter;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.torletor.yedegar.domain.model.PlaylistMusic;
import com.torletor.yedegar.ui.view.playlist.PlaylistDetailActivity;

import e7.y_2;

public final class UpdateStateTask implements Runnable {
    public final int kind;

    public final KeyEvent.Callback callback;
    public final Object music;

    public final Object state;


    /**
     * The arguments are stored as container into callback, transition into music and activity into
     * state, whatever their actual types are for the chosen kind.
     */
    public UpdateStateTask(KeyEvent.Callback container, Object transition, Object activity, int i) {
        this.kind = i;
        this.callback = container;
        this.music = transition;
        this.state = activity;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                PlaylistDetailActivity activity = (PlaylistDetailActivity) this.callback;
                PlaylistMusic playlistMusic = (PlaylistMusic) this.music;
                PlaylistDetailState playlistUiState = (PlaylistDetailState) this.state;
                PlaylistMusicAdapter adapter = activity.mAdapter;
                if (adapter == null) {
                    s7.j_2.k("mAdapter");
                    throw null;
                }
                // The state's music id must be non-null here, since it decides which row is
                // replaced.
                Integer num = playlistUiState.getMusicId();
                s7.j_2.c(num);
                int intValue = num;
                s7.j_2.f("playlistMusic", playlistMusic);
                // The list stays locked through the whole search and replace, so other code that
                // locks it cannot shift indices between reading the size and calling set. Only the
                // first match changes: with ids 3, 5 and 8 and a music id of 5, index 1 is
                // replaced and only that row is notified, with payload "update". With no match,
                // the list is left as it was.
                synchronized (adapter.musics) {
                    int size = adapter.musics.size();
                    for (int index = 0; index < size; index++) {
                        Object item = adapter.musics.get(index);
                        s7.j_2.e("get(...)", item);
                        if (((PlaylistMusic) item).getId() == intValue) {
                            adapter.musics.set(index, playlistMusic);
                            adapter.notifyItemRangeChanged(index, 1, "update");
                            adapter.onMusicsChanged();
                            break;
                        }
                    }
                    y_2 unit = y_2.a;
                }
                kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow = activity.getViewModel().getPlaylistState();
                // Each retry builds the copy from the freshly read value, so fields changed
                // concurrently are kept and only the argument after playlistMusic becomes null.
                Object value; PlaylistDetailState s;
                // Retry until the state is swapped without a concurrent change.
                while (!mutableStateFlow.compareAndSet(value = mutableStateFlow.getValue(),
                        (s = (PlaylistDetailState) value).copy(s.getPlaylist(), s.getMessageId(), s.getErrorMessageId(), s.getPlaylistMusic(), null, s.getUploadFailed(), s.getRemovedMusicId(), s.getLoadingMusicId(), s.getRefreshRequested(), s.getDismissDialog(), s.isPlaylistRemoved()))) {}
                return;
            default:
                ViewGroup container = (ViewGroup) this.callback;
                s7.j_2.f("$container", container);
                androidx.fragment.app.d_2.a_2 this$0 = (androidx.fragment.app.d_2.a_2) this.state;
                s7.j_2.f("this$0", this$0);
                // The view is released from the container's transition before the follow-up call
                // runs.
                container.endViewTransition((View) this.music);
                this$0.c.a.c(this$0);
                return;
        }
    }
}
