package app.ui.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.torletor.yedegar.R;
import de.hdodenhof.circleimageview.CircleImageView;

/** View binding for layout post_comment_item. */
public final class CommentItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView comment;
    public final ImageView ownerBadge;
    public final ConstraintLayout content;
    public final TextView nickname;
    public final TextView date;
    public final CircleImageView avatar;
    public final TextView handle;

    public CommentItemBinding(TextView comment, ImageView ownerBadge, ConstraintLayout content, TextView nickname, TextView date, CircleImageView avatar, TextView handle) {
        // Built before the row is attached, so the top of the tree is the row root.
        this.root = (ConstraintLayout) comment.getRootView();
        this.comment = comment;
        this.ownerBadge = ownerBadge;
        this.content = content;
        this.nickname = nickname;
        this.date = date;
        this.avatar = avatar;
        this.handle = handle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static CommentItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CommentItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.post_comment_item, parent, false);
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    public static CommentItemBinding bind(View view) {
        TextView comment = RequiredViews.find(view, R.id.comment);
        ImageView ownerBadge = RequiredViews.find(view, R.id.comment_owner_badge);
        ConstraintLayout content = RequiredViews.find(view, R.id.form_layout);
        TextView nickname = RequiredViews.find(view, R.id.nickname);
        TextView date = RequiredViews.find(view, R.id.post_date);
        CircleImageView avatar = RequiredViews.find(view, R.id.comment_avatar);
        TextView handle = RequiredViews.find(view, R.id.username);
        return new CommentItemBinding(comment, ownerBadge, content, nickname, date, avatar, handle);
    }
}
