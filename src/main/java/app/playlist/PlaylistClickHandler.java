/*
 * One click listener is shared by four adapters, and kind decides how owner and item are cast and
 * which callback fires. Kind 0 sends a playlist's identifier, 1 passes a comment to the profile
 * callback, 2 passes the music at the clicked row, and any other kind opens the post screen for a
 * rate notification. Owner and item must match the kind, or the casts throw ClassCastException.
 */
package app.playlist;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.feed.CommentAdapter;
import app.ui.feed.PlaylistMusicAdapter;
import app.ui.feed.NotificationAdapter;

import com.torletor.yedegar.domain.model.Comment;
import com.torletor.yedegar.domain.model.PlaylistItem;
import com.torletor.yedegar.domain.model.PlaylistMusic;
import com.torletor.yedegar.domain.model.notification.PostRateNotification;
import com.torletor.yedegar.ui.view.notification.NotificationActivity;
import com.torletor.yedegar.ui.view.post_detail.PostDetailActivity;

public final class PlaylistClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object item;

    public PlaylistClickHandler(Object owner, int kind, Object item) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object item = this.item;
        Object owner = this.owner;
        switch (kind) {
            case 0: {
                PlaylistAdapter adapter = (PlaylistAdapter) owner;
                PlaylistItem playlistItem = (PlaylistItem) item;
                adapter.listener.invoke(playlistItem.getIdentifier());
                break;
            }
            case 1: {
                CommentAdapter adapter = (CommentAdapter) owner;
                Comment comment = (Comment) item;
                adapter.profileClickListener.invoke(comment);
                break;
            }
            case 2: {
                PlaylistMusicAdapter adapter = (PlaylistMusicAdapter) owner;
                // Here item is the row's view holder, and its position is read at click time, so a
                // row that moved after binding still maps to the right music.
                int position = ((PlaylistMusicAdapter.PlaylistMusicViewHolder) item).getBindingAdapterPosition();
                // NO_POSITION (-1), for example for a row already removed but not yet laid out, is
                // ignored instead of being used as a list index.
                if (position == RecyclerView.NO_POSITION) break;
                Object musicItem = adapter.musics.get(position);
                s7.j_2.e("get(...)", musicItem);
                PlaylistMusic music = (PlaylistMusic) musicItem;
                adapter.onItemAction.invoke(music);
                break;
            }
            default: {
                NotificationAdapter notificationAdapter = (NotificationAdapter) owner;
                PostRateNotification notification = (PostRateNotification) item;
                String identifier = notification.getIdentifier();
                NotificationActivity activity = notificationAdapter.activity;
                activity.getClass();
                s7.j_2.f("identifier", identifier);
                // The notification's identifier selects which post is opened from the notification
                // screen.
                PostDetailActivity.IntentLauncher.launch(activity, identifier);
                break;
            }
        }
    }
}
