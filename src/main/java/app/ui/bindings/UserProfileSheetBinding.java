package app.ui.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.torletor.yedegar.R;

/** View binding for layout sheet_user_profile. */
public final class UserProfileSheetBinding implements ViewBinding {
    public final RelativeLayout root;
    public final TextView nicknameText;
    public final MaterialButton actionButton;
    public final TextView playlistText;
    public final ShapeableImageView avatarImage;
    public final TextView rateText;
    public final TextView rateLabelText;
    public final TextView usernameText;

    public UserProfileSheetBinding(RelativeLayout root, TextView nicknameText, MaterialButton actionButton, TextView playlistText, ShapeableImageView avatarImage, TextView rateText, TextView rateLabelText, TextView usernameText) {
        this.root = root;
        this.nicknameText = nicknameText;
        this.actionButton = actionButton;
        this.playlistText = playlistText;
        this.avatarImage = avatarImage;
        this.rateText = rateText;
        this.rateLabelText = rateLabelText;
        this.usernameText = usernameText;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    public static UserProfileSheetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static UserProfileSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.sheet_user_profile, parent, false);
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    public static UserProfileSheetBinding bind(View view) {
        TextView nicknameText = RequiredViews.find(view, R.id.nickname);
        MaterialButton actionButton = RequiredViews.find(view, R.id.playlist_action);
        TextView playlistText = RequiredViews.find(view, R.id.playlist_text);
        ShapeableImageView avatarImage = RequiredViews.find(view, R.id.profile_image);
        TextView rateText = RequiredViews.find(view, R.id.rate);
        TextView rateLabelText = RequiredViews.find(view, R.id.rate_count);
        TextView usernameText = RequiredViews.find(view, R.id.username);
        return new UserProfileSheetBinding((RelativeLayout) view, nicknameText, actionButton, playlistText, avatarImage, rateText, rateLabelText, usernameText);
    }
}
