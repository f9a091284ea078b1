package app.ui.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import com.torletor.yedegar.R;

/** View binding for layout activity_user_profile. */
public final class ActivityUserProfileBinding implements ViewBinding {
    public final RelativeLayout root;
    public final MaterialButton playPauseBtn;
    public final ProgressBar loadingProgress;
    public final ImageView expandPlaylist;
    public final ConstraintLayout playlistToolbar;
    public final TextView playlistTitle;
    public final ConstraintLayout noMediaLayout;
    public final TextView contentLabelText;
    public final RecyclerView postsRecycler;
    public final ImageView closePlaylist;

    public ActivityUserProfileBinding(RelativeLayout root, MaterialButton playPauseBtn, ProgressBar loadingProgress, ImageView expandPlaylist, ConstraintLayout playlistToolbar, TextView playlistTitle, ConstraintLayout noMediaLayout, TextView contentLabelText, RecyclerView postsRecycler, ImageView closePlaylist) {
        this.root = root;
        this.playPauseBtn = playPauseBtn;
        this.loadingProgress = loadingProgress;
        this.expandPlaylist = expandPlaylist;
        this.playlistToolbar = playlistToolbar;
        this.playlistTitle = playlistTitle;
        this.noMediaLayout = noMediaLayout;
        this.contentLabelText = contentLabelText;
        this.postsRecycler = postsRecycler;
        this.closePlaylist = closePlaylist;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    public static ActivityUserProfileBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityUserProfileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_user_profile, parent, false);
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    public static ActivityUserProfileBinding bind(View view) {
        MaterialButton playPauseBtn = RequiredViews.find(view, R.id.play_pause_button);
        ProgressBar loadingProgress = RequiredViews.find(view, R.id.progress_bar);
        ImageView expandPlaylist = RequiredViews.find(view, R.id.expand_playlist);
        ConstraintLayout playlistToolbar = RequiredViews.find(view, R.id.header_layout);
        TextView playlistTitle = RequiredViews.find(view, R.id.playlist_title);
        ConstraintLayout noMediaLayout = RequiredViews.find(view, R.id.no_media_layout);
        TextView contentLabelText = RequiredViews.find(view, R.id.content_label_text);
        RecyclerView postsRecycler = RequiredViews.find(view, R.id.posts_list);
        ImageView closePlaylist = RequiredViews.find(view, R.id.close_playlist);
        return new ActivityUserProfileBinding((RelativeLayout) view, playPauseBtn, loadingProgress, expandPlaylist, playlistToolbar, playlistTitle, noMediaLayout, contentLabelText, postsRecycler, closePlaylist);
    }
}
