package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import app.ui.bindings.RequiredViews;
import com.torletor.yedegar.R;

/** View binding for layout playback_control. */
public final class PlaybackControlBinding implements ViewBinding {
    public final View root;
    public final ImageView playPauseIcon;
    public final TextView titleText;
    public final ImageView showButton;
    public final ImageView actionButton;
    public final ImageView closeButton;

    public PlaybackControlBinding(View root, ImageView playPauseIcon, TextView titleText, ImageView showButton, ImageView actionButton, ImageView closeButton) {
        this.root = root;
        this.playPauseIcon = playPauseIcon;
        this.titleText = titleText;
        this.showButton = showButton;
        this.actionButton = actionButton;
        this.closeButton = closeButton;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static PlaybackControlBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        inflater.inflate(R.layout.playback_control, parent);
        return bind(parent);
    }

    public static PlaybackControlBinding bind(View view) {
        ImageView playPauseIcon = RequiredViews.find(view, R.id.play_pause_icon);
        TextView titleText = RequiredViews.find(view, R.id.playing_title);
        ImageView showButton = RequiredViews.find(view, R.id.show_qr_button);
        ImageView actionButton = RequiredViews.find(view, R.id.snap_mute);
        ImageView closeButton = RequiredViews.find(view, R.id.close_icon);
        return new PlaybackControlBinding((View) view, playPauseIcon, titleText, showButton, actionButton, closeButton);
    }
}
