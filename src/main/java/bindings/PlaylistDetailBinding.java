package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import app.ui.bindings.RequiredViews;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.torletor.yedegar.R;

/** View binding for layout activity_playlist_detail. */
public final class PlaylistDetailBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView previewPlaylistIv;
    public final ImageView back;
    public final ImageView background;
    public final RecyclerView recyclerview;
    public final TextView title;
    public final ProgressBar uploadingProgress;
    public final FloatingActionButton fab;
    public final TextView songCount;
    public final TextView userName;
    public final LinearLayout detailPanel;
    public final LinearLayout playlistLayout;

    public PlaylistDetailBinding(ConstraintLayout root, ImageView previewPlaylistIv, ImageView back, ImageView background, RecyclerView recyclerview, TextView title, ProgressBar uploadingProgress, FloatingActionButton fab, TextView songCount, TextView userName, LinearLayout detailPanel, LinearLayout playlistLayout) {
        this.root = root;
        this.previewPlaylistIv = previewPlaylistIv;
        this.back = back;
        this.background = background;
        this.recyclerview = recyclerview;
        this.title = title;
        this.uploadingProgress = uploadingProgress;
        this.fab = fab;
        this.songCount = songCount;
        this.userName = userName;
        this.detailPanel = detailPanel;
        this.playlistLayout = playlistLayout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static PlaylistDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PlaylistDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_playlist_detail, parent, false);
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    public static PlaylistDetailBinding bind(View view) {
        ImageView previewPlaylistIv = RequiredViews.find(view, R.id.activity_playlist_detail);
        ImageView back = RequiredViews.find(view, R.id.back);
        ImageView background = RequiredViews.find(view, R.id.background);
        RecyclerView recyclerview = RequiredViews.find(view, R.id.recyclerview);
        TextView title = RequiredViews.find(view, R.id.title);
        ProgressBar uploadingProgress = RequiredViews.find(view, R.id.uploading_progress);
        FloatingActionButton fab = RequiredViews.find(view, R.id.fab);
        TextView songCount = RequiredViews.find(view, R.id.song_count);
        TextView userName = RequiredViews.find(view, R.id.user_name);
        LinearLayout detailPanel = RequiredViews.find(view, R.id.detail_panel);
        LinearLayout playlistLayout = RequiredViews.find(view, R.id.playlist_layout);
        return new PlaylistDetailBinding((ConstraintLayout) view, previewPlaylistIv, back, background, recyclerview, title, uploadingProgress, fab, songCount, userName, detailPanel, playlistLayout);
    }
}
