package app.ui.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import com.torletor.yedegar.R;

/** View binding for layout sheet_user_playlists. */
public final class PlaylistsBinding implements ViewBinding {
    public final RelativeLayout root;
    public final RelativeLayout rootView;
    public final MaterialButton actionButton;
    public final TextView emptyText;
    public final RecyclerView playlistsList;
    public final ConstraintLayout loadingView;

    public PlaylistsBinding(RelativeLayout root, MaterialButton actionButton, TextView emptyText, RecyclerView playlistsList, ConstraintLayout loadingView) {
        this.root = root;
        this.rootView = root;
        this.actionButton = actionButton;
        this.emptyText = emptyText;
        this.playlistsList = playlistsList;
        this.loadingView = loadingView;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    public static PlaylistsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PlaylistsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.sheet_user_playlists, parent, false);
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    public static PlaylistsBinding bind(View view) {
        MaterialButton actionButton = RequiredViews.find(view, R.id.close_button);
        TextView emptyText = RequiredViews.find(view, R.id.empty_text);
        RecyclerView playlistsList = RequiredViews.find(view, R.id.playlists_list);
        ConstraintLayout loadingView = RequiredViews.find(view, R.id.loading);
        return new PlaylistsBinding((RelativeLayout) view, actionButton, emptyText, playlistsList, loadingView);
    }
}
