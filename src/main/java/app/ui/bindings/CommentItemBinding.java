package app.ui.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.torletor.yedegar.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * View binding for a comment row (layout post_comment_item) and for the map's user info window
 * (layout comment_item); each constructor fills the views of its layout and leaves the others null.
 */
public final class CommentItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView nickname;
    public final ImageView avatar;
    // comment row
    public final TextView comment;
    public final ImageView ownerBadge;
    public final ConstraintLayout content;
    public final TextView date;
    public final TextView handle;
    // info window
    public final ConstraintLayout emptyLayout;
    public final ConstraintLayout userLayout;
    public final TextView rate;
    public final TextView rateDetail;
    public final TextView username;

    public CommentItemBinding(TextView comment, ImageView ownerBadge, ConstraintLayout content, TextView nickname,
                              TextView date, CircleImageView avatar, TextView handle) {
        // Built before the row is attached, so the top of the tree is the row root.
        this((ConstraintLayout) comment.getRootView(), comment, ownerBadge, content, nickname, date, avatar, handle);
    }

    private CommentItemBinding(ConstraintLayout root, TextView comment, ImageView ownerBadge, ConstraintLayout content,
                               TextView nickname, TextView date, CircleImageView avatar, TextView handle) {
        this.root = root;
        this.comment = comment;
        this.ownerBadge = ownerBadge;
        this.content = content;
        this.nickname = nickname;
        this.date = date;
        this.avatar = avatar;
        this.handle = handle;
        this.emptyLayout = null;
        this.userLayout = null;
        this.rate = null;
        this.rateDetail = null;
        this.username = handle;
    }

    public CommentItemBinding(ConstraintLayout emptyLayout, ConstraintLayout userLayout, TextView nickname,
                              ShapeableImageView avatar, TextView rate, TextView rateDetail, TextView username) {
        // The info window's root is a LinearLayout (InfoWindowAdapterStub returns it itself).
        this.root = null;
        this.emptyLayout = emptyLayout;
        this.userLayout = userLayout;
        this.nickname = nickname;
        this.avatar = avatar;
        this.rate = rate;
        this.rateDetail = rateDetail;
        this.username = username;
        this.comment = null;
        this.ownerBadge = null;
        this.content = null;
        this.date = null;
        this.handle = username;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static CommentItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.post_comment_item, parent, false);
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    public static CommentItemBinding bind(View view) {
        return new CommentItemBinding((ConstraintLayout) view, RequiredViews.<TextView>find(view, R.id.comment), RequiredViews.find(view, R.id.comment_owner_badge),
                RequiredViews.find(view, R.id.form_layout), RequiredViews.find(view, R.id.nickname), RequiredViews.find(view, R.id.post_date),
                RequiredViews.<CircleImageView>find(view, R.id.comment_avatar), RequiredViews.find(view, R.id.username));
    }
}
