package app.ui.feed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import app.feed.PostActionListener;
import app.feed.holder.PostViewHolder;
import androidx.fragment.app.DialogFragment;

import com.torletor.yedegar.domain.model.Playlist;
import com.torletor.yedegar.domain.model.Post;
import com.torletor.yedegar.domain.model.UserProfile;
import com.torletor.yedegar.ui.view.playlist.PlaylistDetailActivity;

import e7.y_2;

/**
 * Click listener that dispatches a single click to a fixed receiver.
 * The {@code kind} value selects which receiver/payload pair to act on at
 * click time so a single class can serve multiple callers.
 */
public final class ItemClickListener2 implements View.OnClickListener {

    /**
     * Discriminator copied at construction. Selects which of the
     * field-stored receiver and payload roles are used in {@link #onClick}.
     */
    public final int kind;

    /**
     * Receiver for the click. One of three expected classes depending
     * on {@code kind}:
     * <ul>
     *   <li>{@code 0}: {@code UserAdapter}</li>
     *   <li>{@code 1}: {@code PostViewHolder}</li>
     *   <li>any other value: the playlist sheet (a {@code DialogFragment})</li>
     * </ul>
     */
    public final Object target;

    /**
     * Clicked item. Concrete type matches {@code kind}:
     * {@code UserProfile}, {@code Post}, or {@code Playlist}.
     */
    public final Object payload;

    public ItemClickListener2(Object target, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        Object parcelable = this.payload;
        Object obj = this.target;
        // Each kind casts target and payload to its own pair. A mismatch throws ClassCastException
        // on click, not at construction.
        switch (kind) {
            case 0:
                kotlin.jvm.functions.Function1<UserProfile, kotlin.Unit> callback = ((UserAdapter) obj).onClick;
                UserProfile profile = (UserProfile) parcelable;
                callback.invoke(profile);
                break;
            case 1:
                ((PostActionListener) ((PostViewHolder) obj).listener).onLikeClick((Post) parcelable);
                break;
            // Any kind other than 0 or 1 is treated as a playlist click.
            default:
                DialogFragment playlistDetailFragment = (DialogFragment) obj;
                // requireContext throws IllegalStateException if the fragment is not attached when
                // the click arrives.
                Context requireContext = playlistDetailFragment.requireContext();
                Playlist playlist = (Playlist) parcelable;
                Bundle bundle = new Bundle();
                // The detail screen reads the playlist by its identifier under "playlist_identifier".
                bundle.putString("playlist_identifier", playlist.getIdentifier());
                Intent intent = new Intent(requireContext, PlaylistDetailActivity.class);
                intent.putExtras(bundle);
                requireContext.startActivity(intent);
                // The fragment closes only after the detail activity has been started.
                playlistDetailFragment.dismiss();
                break;
        }
    }
}
