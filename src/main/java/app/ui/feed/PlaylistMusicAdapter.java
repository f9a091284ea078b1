/*
 * Shows a playlist's musics and tracks the upload state of each row. setMusics replaces the whole
 * list. updateLoading, removeMusic and updateMusic each find a row by music id and change only
 * that row, under a lock on the list so the search and its edit happen together. Each holder's
 * bind sets the visibility of the retry button, progress bar, action button and edit-only view
 * from the item's flags and the adapter's readOnly flag.
 */
package app.ui.feed;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.dialog.DialogBindingFactory;
import app.layout.ViewInflater;
import app.playlist.PlaylistClickHandler;
import app.ui.bindings.PlaylistMusicItemBinding;

import com.torletor.yedegar.R;
import com.torletor.yedegar.domain.model.PlaylistMusic;

import e7.y_2;

import java.util.ArrayList;
import java.util.List;

public final class PlaylistMusicAdapter extends RecyclerView.Adapter {

    /** Backing list of playlist music items. */
    public final ArrayList<PlaylistMusic> musics;

    /** When {@code true}, each item's action button and edit-only view are hidden. */
    public boolean readOnly;

    public final r7.l_2<PlaylistMusic, y_2> onItemClick;

    public final r7.l_2<PlaylistMusic, y_2> onItemAction;

    public final r7.a_2<y_2> onAddClick;

    public PlaylistMusicAdapter(boolean readOnly, r7.l_2<? super PlaylistMusic, y_2> onItemClick,
            r7.l_2<? super PlaylistMusic, y_2> onItemAction, r7.a_2<y_2> onAddClick) {
        // readOnly can change later, but rows pick up the change only when they are rebound, for
        // example through onMusicsChanged.
        this.readOnly = readOnly;
        this.onItemClick = (r7.l_2<PlaylistMusic, y_2>) onItemClick;
        this.onItemAction = (r7.l_2<PlaylistMusic, y_2>) onItemAction;
        this.onAddClick = onAddClick;
        this.musics = new ArrayList<>();
    }

    @Override
    public final int getItemCount() {
        return this.musics.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        PlaylistMusicViewHolder playlistMusicViewHolder = (PlaylistMusicViewHolder) viewHolder;
        PlaylistMusic playlistMusic = this.musics.get(playlistMusicViewHolder.getBindingAdapterPosition());
        playlistMusicViewHolder.bind(playlistMusic);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i, List list) {
        PlaylistMusicViewHolder playlistMusicViewHolder = (PlaylistMusicViewHolder) viewHolder;
        // Both branches rebind the whole row. The "update" payload sent by updateLoading therefore
        // redraws the same fields as a full bind.
        if (list.isEmpty()) {
            PlaylistMusic playlistMusic = this.musics.get(playlistMusicViewHolder.getBindingAdapterPosition());
            playlistMusicViewHolder.bind(playlistMusic);
            return;
        }
        PlaylistMusic playlistMusic2 = this.musics.get(playlistMusicViewHolder.getBindingAdapterPosition());
        playlistMusicViewHolder.bind(playlistMusic2);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new PlaylistMusicViewHolder(ViewInflater.inflate(viewGroup, R.layout.playlist_music_item, viewGroup, false, "inflate(...)"));
    }

    /**
     * Replaces the backing list with {@code list} and refreshes all items.
     */
    public final void setMusics(List<PlaylistMusic> list) {
        this.musics.clear();
        this.musics.addAll(list);
        this.notifyDataSetChanged();
    }

    public final class PlaylistMusicViewHolder extends RecyclerView.ViewHolder {

        public final Object binding;

        public PlaylistMusicViewHolder(View view) {
            super(view);
            this.binding = Q5.q_2.s(e7.h.NONE, new DialogBindingFactory(view, 9));
            // The action button's listener is set once per holder and receives the holder itself.
            // The retry listener is replaced on every bind.
            getBinding().actionButton.setOnClickListener(new PlaylistClickHandler(PlaylistMusicAdapter.this, 2, this));
        }

        public final PlaylistMusicItemBinding getBinding() {
            return (PlaylistMusicItemBinding) ((e7.g_2) this.binding).getValue();
        }

        public final void bind(PlaylistMusic playlistMusic) {
            getBinding().titleText.setText(playlistMusic.getTitle());
            getBinding().artistsText.setText(playlistMusic.getArtists());
            // Visibility 0 is VISIBLE and 8 is GONE. Retry shows only for a failed upload that is
            // neither loading nor complete. Example: failed true, loading false, complete false
            // shows retry; once loading turns true, retry hides and the progress bar shows.
            getBinding().retryButton.setVisibility((playlistMusic.isFailedToUpload() && !playlistMusic.isLoading() && !playlistMusic.isComplete()) ? 0 : 8);
            getBinding().progressBar.setIndeterminate(true);
            getBinding().progressBar.setVisibility(playlistMusic.isLoading() ? 0 : 8);
            // The action button shows only when the item is not failed, not loading, and the
            // adapter is not read-only. Any one of those three conditions hides it.
            getBinding().actionButton.setVisibility((0 == ((playlistMusic.isFailedToUpload() || playlistMusic.isLoading() || PlaylistMusicAdapter.this.readOnly) ? 1 : 0)) ? 0 : 8);
            // Each button's word is in the button's frame, so the frame shows and hides with the button.
            ((View) getBinding().retryButton.getParent()).setVisibility(getBinding().retryButton.getVisibility());
            ((View) getBinding().actionButton.getParent()).setVisibility(getBinding().actionButton.getVisibility());
            getBinding().retryButton.setOnClickListener(new ContentClickListener(PlaylistMusicAdapter.this, 1, this));
            // Read-only mode hides the edit-only view regardless of the item's state.
            getBinding().editOnlyView.setVisibility(PlaylistMusicAdapter.this.readOnly ? 8 : 0);
        }
    }

    /**
     * Finds the item matching {@code musicId} and updates its loading state,
     * notifying a change of that row with the "update" payload.
     */
    public final void updateLoading(int musicId, boolean loading) {
        // Only the first item with a matching id changes; with no match, no row is touched or
        // notified. The same object is set back, and the row is redrawn through the "update"
        // payload.
        synchronized (this.musics) {
            int size = this.musics.size();
            for (int index = 0; index < size; index = index + 1) {
                PlaylistMusic playlistMusic = this.musics.get(index);
                if (playlistMusic.getId() == musicId) {
                    playlistMusic.setLoading(loading);
                    this.musics.set(index, playlistMusic);
                    this.notifyItemRangeChanged(index, 1, "update");
                    break;
                }
            }
        }
    }

    /**
     * Finds the item matching {@code musicId} and removes it from the list,
     * notifying the adapter of the removal.
     */
    public final void removeMusic(int musicId) {
        // Only the first match is removed. The break also stops the loop from running on with the
        // size it read before the removal.
        synchronized (this.musics) {
            int size = this.musics.size();
            for (int index = 0; index < size; index = index + 1) {
                PlaylistMusic playlistMusic = this.musics.get(index);
                if (playlistMusic.getId() == musicId) {
                    this.musics.remove(index);
                    this.notifyItemRangeRemoved(index, 1);
                    break;
                }
            }
        }
    }

    /** Puts music in place of the row with musicId (an upload that reached the server): that row goes, music is
     * inserted there; its position (the caller reports the insert), or null. */
    public final Integer updateMusic(int musicId, PlaylistMusic music) {
        // The size is read on every pass, and the method returns right after the swap. Only the
        // removal is notified here; the new item sits at the same index and the caller reports its
        // insert. Example: replacing id 7 at index 2 notifies removal of 2, stores music at 2 and
        // returns 2.
        synchronized (this.musics) {
            for (int index = 0; index < this.musics.size(); index++) {
                if (this.musics.get(index).getId() == musicId) {
                    this.musics.remove(index);
                    this.notifyItemRemoved(index);
                    this.musics.add(index, music);
                    return index;
                }
            }
        }
        // No row had musicId, so the list is unchanged.
        return null;
    }

    /** Redraws the list after its musics changed in place. */
    public final void onMusicsChanged() {
        this.notifyDataSetChanged();
    }
}
