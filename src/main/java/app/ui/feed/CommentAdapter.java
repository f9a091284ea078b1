/*
 * Displays a list of comments in a RecyclerView, one inflated row per comment, reading items from
 * an AsyncListDiffer that diffs list updates with ItemDiffCallback off the main thread. Each bind
 * fills the row from the comment's owner and text and shows a badge when the owner matches the
 * username given at construction. It also attaches a row click listener that passes the owner to
 * commentClickListener through ContentClickListener type 0. Rows are built in CommentViewHolder,
 * which throws if the layout lacks any expected child.
 */
package app.ui.feed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import app.components.ComponentFactory;
import app.diff.ItemDiffCallback;
import app.identity.DateFormatter;
import app.layout.ViewInflater;
import app.playlist.PlaylistClickHandler;
import app.ui.bindings.CommentItemBinding;
import app.ui.binding.ActionHandler;
import views.ViewUtils;
import app.viewbinding.ViewBindings;
import com.torletor.yedegar.domain.model.Comment;
import com.torletor.yedegar.util.CustomGlideModule;
import de.hdodenhof.circleimageview.CircleImageView;
import editprofile.LambdaDispatcher;

import java.util.Objects;

public final class CommentAdapter extends RecyclerView.Adapter {

    /**
     * Invoked with the comment's owner when a row is clicked, but only for owners with a non-empty
     * username, which ContentClickListener checks.
     */
    public final ActionHandler commentClickListener;
    /**
     * Holds the comment list. getItemCount and onBindViewHolder both read its current list, so
     * they reflect whatever list the differ applied most recently.
     */
    public final AsyncListDiffer<Comment> differ;
    public final LambdaDispatcher profileClickListener;
    public final String username;

    public CommentAdapter(String str, LambdaDispatcher lambdaDispatcher, ActionHandler actionHandler) {
        this.username = str;
        this.profileClickListener = lambdaDispatcher;
        this.commentClickListener = actionHandler;
        this.differ = new AsyncListDiffer<>(this, ItemDiffCallback.INSTANCE);
    }

    @Override
    public final int getItemCount() {
        return this.differ.getCurrentList().size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        CommentViewHolder holder = (CommentViewHolder) viewHolder;
        Object obj = this.differ.getCurrentList().get(holder.getBindingAdapterPosition());
        Comment comment = (Comment) obj;
        Comment comment2 = comment;
        CommentItemBinding commentItemBinding = holder.binding;
        // Objects.equals avoids a NullPointerException when the adapter's username is null. For
        // example, username "user1" shows the badge on comments by "user1" and hides it on
        // comments by "user2".
        boolean areEqual = Objects.equals(this.username, comment.getOwner().getUsername());
        ImageView imageView = (ImageView) commentItemBinding.ownerBadge;
        if (areEqual) {
            ViewUtils.show(imageView);
        } else ViewUtils.hide(imageView);
        // The badge gets its own handler, built from this adapter, type 1 and the comment. It is
        // set on every bind, even while the badge is hidden, so a recycled row never keeps the
        // previous comment's handler.
        imageView.setOnClickListener(new PlaylistClickHandler(this, 1, comment2));
        // An empty picture path falls back to a bundled drawable, which also replaces any image
        // that a recycled row still shows.
        if (comment.getOwner().getProfilePicture().length() > 0) {
            CustomGlideModule.ImageLoader.loadProfileImage(comment.getOwner().getProfilePicture(), (CircleImageView) commentItemBinding.avatar);
        } else {
            ((CircleImageView) commentItemBinding.avatar).setImageResource(2131231394);
        }
        TextView textView = commentItemBinding.nickname;
        String nickname = comment.getOwner().getNickname();
        textView.setText(nickname);
        // The handle is shown only for a non-empty username, so "user1" shows as "@user1".
        if (comment.getOwner().getUsername().length() > 0) {
            String concat = ComponentFactory.concatStrings("@", comment.getOwner().getUsername());
            TextView textView2 = commentItemBinding.handle;
            textView2.setText(concat);
        } else {
            // Clearing the text matters because a recycled row would otherwise keep the previous
            // comment's handle.
            commentItemBinding.handle.setText("");
        }
        String comment3 = comment.getComment();
        commentItemBinding.comment.setText(comment3);
        // createdAt is a numeric string parsed as a long before formatting; a non-numeric value
        // throws NumberFormatException, which this method does not catch.
        String format = DateFormatter.format(Long.parseLong(comment.getCreatedAt()));
        commentItemBinding.date.setText(format);
        // The comment goes first and the adapter second, the order in which ContentClickListener
        // type 0 casts them.
        ContentClickListener contentClickListener = new ContentClickListener(comment2, 0, this);
        commentItemBinding.root.setOnClickListener(contentClickListener);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = ViewInflater.inflate(viewGroup, 2131558449, viewGroup, false, "inflate(...)");
        return new CommentViewHolder(inflate);
    }

    public final class CommentViewHolder extends RecyclerView.ViewHolder {

        public final CommentItemBinding binding;

        public CommentViewHolder(View view) {
            super(view);
            // As in BindingFactory, i is set to each id before its lookup, so the throw at the end
            // names the first child that was missing.
            int i = 2131362027;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131362027);
            if (textView != null) {
                i = 2131362032;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131362032);
                if (imageView != null) {

                    i = 2131362233;
                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131362233);
                    if (constraintLayout != null) {
                        i = 2131362397;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131362397);
                        if (textView2 != null) {
                            i = 2131362607;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, 2131362607);
                            if (textView3 != null) {
                                i = 2131362778;
                                CircleImageView circleImageView = (CircleImageView) ViewBindings.findChildViewById(view, 2131362778);
                                if (circleImageView != null) {
                                    i = 2131362782;
                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view, 2131362782);
                                    if (textView4 != null) {
                                        // the item root must be a ConstraintLayout
                                        ConstraintLayout rootLayout = (ConstraintLayout) view;
                                        this.binding = new CommentItemBinding(textView , imageView, constraintLayout, textView2, textView3, circleImageView, textView4);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // The final binding field cannot be left unassigned, so a missing child aborts holder
            // creation with that child's resource name.
            String resourceName = view.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
