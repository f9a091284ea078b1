package app.ui.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.torletor.yedegar.R;

/** View binding for layout playlist_music_item. */
public final class PlaylistMusicItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView titleText;
    public final TextView artistsText;
    public final ImageView actionButton;
    public final ImageView retryButton;
    public final ProgressBar progressBar;
    public final View editOnlyView;

    public PlaylistMusicItemBinding(ConstraintLayout root, TextView titleText, TextView artistsText, ImageView actionButton, ImageView retryButton, ProgressBar progressBar, View editOnlyView) {
        this.root = root;
        this.titleText = titleText;
        this.artistsText = artistsText;
        this.actionButton = actionButton;
        this.retryButton = retryButton;
        this.progressBar = progressBar;
        this.editOnlyView = editOnlyView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static PlaylistMusicItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PlaylistMusicItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.playlist_music_item, parent, false);
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    public static PlaylistMusicItemBinding bind(View view) {
        TextView titleText = RequiredViews.find(view, R.id.music_title);
        TextView artistsText = RequiredViews.find(view, R.id.music_artists);
        ImageView actionButton = RequiredViews.find(view, R.id.music_action);
        ImageView retryButton = RequiredViews.find(view, R.id.music_retry);
        ProgressBar progressBar = RequiredViews.find(view, R.id.music_progress);
        View editOnlyView = RequiredViews.find(view, R.id.edit_only_view);
        return new PlaylistMusicItemBinding((ConstraintLayout) view, titleText, artistsText, actionButton, retryButton, progressBar, editOnlyView);
    }
}
