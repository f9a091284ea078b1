package app.ui.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import com.torletor.yedegar.R;

/** View binding for layout activity_edit_post. */
public final class EditPostBinding implements ViewBinding {
    public final RelativeLayout root;
    public final ImageView btnBack;
    public final EditText bodyInput;
    public final SwitchCompat canComment;
    public final SwitchCompat canRate;
    public final ImageView btnContactSelf;
    public final ImageView btnExpiredAt;
    public final TextView tvDateExpired;
    public final SwitchCompat toggleHide;
    public final SwitchCompat toggleStealth;
    public final ImageView btnMapType;
    public final ImageView ivImage;
    public final TextView btnPublish;
    public final ImageView btnFocus;
    public final ProgressBar progressBar;
    public final NestedScrollView scrollView;
    public final SwitchCompat showOnlyInMap;
    public final ImageView btnInfoMap;
    public final ImageView btnWhereToGo;

    public EditPostBinding(RelativeLayout root, ImageView btnBack, EditText bodyInput, SwitchCompat canComment, SwitchCompat canRate, ImageView btnContactSelf, ImageView btnExpiredAt, TextView tvDateExpired, SwitchCompat toggleHide, SwitchCompat toggleStealth, ImageView btnMapType, ImageView ivImage, TextView btnPublish, ImageView btnFocus, ProgressBar progressBar, NestedScrollView scrollView, SwitchCompat showOnlyInMap, ImageView btnInfoMap, ImageView btnWhereToGo) {
        this.root = root;
        this.btnBack = btnBack;
        this.bodyInput = bodyInput;
        this.canComment = canComment;
        this.canRate = canRate;
        this.btnContactSelf = btnContactSelf;
        this.btnExpiredAt = btnExpiredAt;
        this.tvDateExpired = tvDateExpired;
        this.toggleHide = toggleHide;
        this.toggleStealth = toggleStealth;
        this.btnMapType = btnMapType;
        this.ivImage = ivImage;
        this.btnPublish = btnPublish;
        this.btnFocus = btnFocus;
        this.progressBar = progressBar;
        this.scrollView = scrollView;
        this.showOnlyInMap = showOnlyInMap;
        this.btnInfoMap = btnInfoMap;
        this.btnWhereToGo = btnWhereToGo;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    public static EditPostBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static EditPostBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_edit_post, parent, false);
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    public static EditPostBinding bind(View view) {
        ImageView btnBack = RequiredViews.find(view, R.id.back_image);
        EditText bodyInput = RequiredViews.find(view, R.id.description_field);
        SwitchCompat canComment = RequiredViews.find(view, R.id.can_comment);
        SwitchCompat canRate = RequiredViews.find(view, R.id.can_rate);
        ImageView btnContactSelf = RequiredViews.find(view, R.id.contact_self);
        ImageView btnExpiredAt = RequiredViews.find(view, R.id.expired_at);
        // The post's text is shown (tvDateExpired) and sent (bodyInput) from one field.
        TextView tvDateExpired = bodyInput;
        SwitchCompat toggleHide = RequiredViews.find(view, R.id.hide_toggle);
        SwitchCompat toggleStealth = RequiredViews.find(view, R.id.ghost_toggle);
        ImageView btnMapType = RequiredViews.find(view, R.id.map_type_button);
        ImageView ivImage = RequiredViews.find(view, R.id.image);
        TextView btnPublish = RequiredViews.find(view, R.id.publish);
        ImageView btnFocus = RequiredViews.find(view, R.id.focus);
        ProgressBar progressBar = RequiredViews.find(view, R.id.loading);
        NestedScrollView scrollView = RequiredViews.find(view, R.id.scroll_view);
        SwitchCompat showOnlyInMap = RequiredViews.find(view, R.id.show_only_in_map);
        ImageView btnInfoMap = RequiredViews.find(view, R.id.show_only_in_map_info);
        ImageView btnWhereToGo = RequiredViews.find(view, R.id.directions);
        return new EditPostBinding((RelativeLayout) view, btnBack, bodyInput, canComment, canRate, btnContactSelf, btnExpiredAt, tvDateExpired, toggleHide, toggleStealth, btnMapType, ivImage, btnPublish, btnFocus, progressBar, scrollView, showOnlyInMap, btnInfoMap, btnWhereToGo);
    }
}
