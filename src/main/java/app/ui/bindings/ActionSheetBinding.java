package app.ui.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.torletor.yedegar.R;

/** View binding for layout sheet_action. */
public final class ActionSheetBinding implements ViewBinding {
    public final LinearLayout root;
    public final MaterialButton blockButton;
    public final MaterialButton actionButton;
    public final ProgressBar progressBar;
    public final TextView userNickname;
    public final ShapeableImageView userImage;
    public final TextView userUsername;

    public ActionSheetBinding(LinearLayout root, MaterialButton blockButton, MaterialButton actionButton, ProgressBar progressBar, TextView userNickname, ShapeableImageView userImage, TextView userUsername) {
        this.root = root;
        this.blockButton = blockButton;
        this.actionButton = actionButton;
        this.progressBar = progressBar;
        this.userNickname = userNickname;
        this.userImage = userImage;
        this.userUsername = userUsername;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static ActionSheetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActionSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.sheet_action, parent, false);
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    public static ActionSheetBinding bind(View view) {
        MaterialButton blockButton = RequiredViews.find(view, R.id.block_button);
        MaterialButton actionButton = RequiredViews.find(view, R.id.primary_action);
        ProgressBar progressBar = RequiredViews.find(view, R.id.progress_bar);
        TextView userNickname = RequiredViews.find(view, R.id.user_nickname);
        ShapeableImageView userImage = RequiredViews.find(view, R.id.user_image);
        TextView userUsername = RequiredViews.find(view, R.id.user_username);
        return new ActionSheetBinding((LinearLayout) view, blockButton, actionButton, progressBar, userNickname, userImage, userUsername);
    }
}
