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
    public final RecyclerView musicsRv;
    public final TextView titleTv;
    public final ProgressBar loadingView;
    public final FloatingActionButton addBtn;
    public final TextView loadingMusicTv;
    public final TextView subtitleTv;
    public final LinearLayout detailPanel;
    public final LinearLayout playlistLayout;

    public PlaylistDetailBinding(ConstraintLayout root, ImageView previewPlaylistIv, ImageView back, ImageView background, RecyclerView musicsRv, TextView titleTv, ProgressBar loadingView, FloatingActionButton addBtn, TextView loadingMusicTv, TextView subtitleTv, LinearLayout detailPanel, LinearLayout playlistLayout) {
        this.root = root;
        this.previewPlaylistIv = previewPlaylistIv;
        this.back = back;
        this.background = background;
        this.musicsRv = musicsRv;
        this.titleTv = titleTv;
        this.loadingView = loadingView;
        this.addBtn = addBtn;
        this.loadingMusicTv = loadingMusicTv;
        this.subtitleTv = subtitleTv;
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
        RecyclerView musicsRv = RequiredViews.find(view, R.id.recyclerview);
        TextView titleTv = RequiredViews.find(view, R.id.title);
        ProgressBar loadingView = RequiredViews.find(view, R.id.uploading_progress);
        FloatingActionButton addBtn = RequiredViews.find(view, R.id.fab);
        TextView loadingMusicTv = RequiredViews.find(view, R.id.song_count);
        TextView subtitleTv = RequiredViews.find(view, R.id.user_name);
        LinearLayout detailPanel = RequiredViews.find(view, R.id.detail_panel);
        LinearLayout playlistLayout = RequiredViews.find(view, R.id.playlist_layout);
        return new PlaylistDetailBinding((ConstraintLayout) view, previewPlaylistIv, back, background, musicsRv, titleTv, loadingView, addBtn, loadingMusicTv, subtitleTv, detailPanel, playlistLayout);
    }
}
