package app.ui.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import com.torletor.yedegar.R;

/** View binding for layout sheet_playlist_detail (the playlist preview sheet). */
public final class PlaylistDetailSheetBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageView backButton;
    public final TextView titleText;
    public final MaterialButton optionsButton;
    public final LinearLayout contentLayout;
    public final ImageView ownerImage;
    public final TextView ownerText;
    public final TextView musicCountText;
    public final TextView emptyView;
    public final RecyclerView musicsRecyclerView;

    public PlaylistDetailSheetBinding(LinearLayout root, ImageView backButton, TextView titleText, MaterialButton optionsButton, LinearLayout contentLayout, ImageView ownerImage, TextView ownerText, TextView musicCountText, TextView emptyView, RecyclerView musicsRecyclerView) {
        this.root = root;
        this.backButton = backButton;
        this.titleText = titleText;
        this.optionsButton = optionsButton;
        this.contentLayout = contentLayout;
        this.ownerImage = ownerImage;
        this.ownerText = ownerText;
        this.musicCountText = musicCountText;
        this.emptyView = emptyView;
        this.musicsRecyclerView = musicsRecyclerView;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static PlaylistDetailSheetBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.sheet_playlist_detail, null, false));
    }

    public static PlaylistDetailSheetBinding bind(View view) {
        return new PlaylistDetailSheetBinding((LinearLayout) view, RequiredViews.find(view, R.id.back_button),
                RequiredViews.find(view, R.id.title_text), RequiredViews.find(view, R.id.options_button),
                RequiredViews.find(view, R.id.content_layout), RequiredViews.find(view, R.id.owner_image),
                RequiredViews.find(view, R.id.owner_text), RequiredViews.find(view, R.id.music_count_text),
                RequiredViews.find(view, R.id.empty_view), RequiredViews.find(view, R.id.musics_recycler_view));
    }
}
