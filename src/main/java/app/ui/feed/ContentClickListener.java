/*
 * Dispatches a click according to an integer chosen at construction. Type 0 forwards a comment's
 * owner to its CommentAdapter's listener, type 1 forwards the tapped playlist track to its
 * adapter's item callback, and any other value reports the post to the post holder's listener. The
 * two untyped objects are cast per case, so their order and types must match the type.
 */
package app.ui.feed;

import android.view.View;

import app.feed.PostActionListener;
import app.feed.holder.PostViewHolder;
import com.torletor.yedegar.domain.model.Comment;
import com.torletor.yedegar.domain.model.PlaylistMusic;
import com.torletor.yedegar.domain.model.Post;

public final class ContentClickListener implements View.OnClickListener {

    public final int type;
    public final Object primary, secondary;

    public ContentClickListener(Object obj, int i, Object obj2) {
        this.type = i;
        this.primary = obj;
        this.secondary = obj2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                Comment comment = (Comment) this.primary;
                // Owners with an empty username are ignored, so clicking such a comment does
                // nothing.
                if (comment.getOwner().getUsername().length() > 0) {
                    ((CommentAdapter) this.secondary).commentClickListener.invoke(comment.getOwner());
                    return;
                }
                return;
            case 1:
                PlaylistMusicAdapter playlistMusicAdapter = (PlaylistMusicAdapter) this.primary;
                int position = ((PlaylistMusicAdapter.PlaylistMusicViewHolder) this.secondary).getBindingAdapterPosition();
                if (position < 0) {
                    return;
                }
                Object obj = playlistMusicAdapter.musics.get(position);
                playlistMusicAdapter.onItemClick.invoke((PlaylistMusic) obj);
                return;
            default:
                ((PostActionListener) ((PostViewHolder) this.primary).listener).onPostClick((Post) this.secondary);
                return;
        }
    }
}
