/*
 * Turns a list of notifications into rows of five kinds, keyed by each notification's type number:
 * 1 login, 2 comment, 3 follow, 4 post rate and 5 profile rate. getItemViewType hands that number
 * to onCreateViewHolder, which picks the layout and holder class. onBindViewHolder switches on the
 * same number again to cast the holder and fill it from the matching sub-object of the
 * notification. Callers fill the public list directly, and the adapter never notifies RecyclerView
 * of changes itself.
 */
package app.ui.feed;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.identity.DateFormatter;
import app.layout.ViewInflater;
import app.login.LoginBinding;
import app.playlist.PlaylistClickHandler;
import app.socket.MessageFormatter;
import app.ui.actions.ActionClickListener2;
import app.ui.actions.MultiClickListener;
import app.ui.bindings.CommentNotificationBinding;
import app.ui.bindings.TwoTextBinding;
import app.ui.holders.FollowClickListener;
import app.ui.holders.FollowViewHolder;
import app.ui.holders.LoginViewHolder;
import app.ui.holders.NotificationViewHolder;
import app.ui.holders.ProfileHolder;

import com.torletor.yedegar.R;
import com.torletor.yedegar.domain.model.notification.CommentNotification;
import com.torletor.yedegar.domain.model.notification.FollowNotification;
import com.torletor.yedegar.domain.model.notification.LoginNotification;
import com.torletor.yedegar.domain.model.notification.Notification;
import com.torletor.yedegar.domain.model.notification.PostRateNotification;
import com.torletor.yedegar.domain.model.notification.ProfileRateNotification;
import com.torletor.yedegar.ui.view.notification.NotificationActivity;
import com.torletor.yedegar.util.CustomGlideModule;

import java.util.ArrayList;

public final class NotificationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** Notifications shown by this adapter; the view type of each row is the notification's type. */
    public final ArrayList<Notification> notifications;

    /** Host activity handed to every view holder. */
    public final NotificationActivity activity;

    public NotificationAdapter(NotificationActivity activity) {
        this.activity = activity;
        this.notifications = new ArrayList<>();
    }

    @Override
    public final int getItemCount() {
        return this.notifications.size();
    }

    @Override
    public final int getItemViewType(int i) {
        // The returned type must be one that onCreateViewHolder knows. An unknown value still gets
        // a login-style holder there, but onBindViewHolder then leaves that row unfilled.
        return this.notifications.get(i).getType();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The row is looked up by the holder's current binding position rather than by the
        // position argument. Each case's cast holds only because the holder was created for this
        // same notification type.
        Notification notification = this.notifications.get(viewHolder.getBindingAdapterPosition());
        switch (notification.getType()) {
            case 1:
                LoginViewHolder loginViewHolder = (LoginViewHolder) viewHolder;
                // The login format string is filled with the user agent's device type, device name
                // and API version name, in that order.
                LoginNotification login = notification.getLogin();
                LoginBinding loginBinding = loginViewHolder.binding;
                String loginFormat = ((ConstraintLayout) loginBinding.root).getContext().getString(R.string.msg_notif_login);
                String loginText = MessageFormatter.format(loginFormat, login.getUserAgent().getDeviceType(), login.getUserAgent().getDevice(),
                        login.getUserAgent().getApiVersionName());
                ((TextView) loginBinding.message).setText(loginText);
                String loginTime = DateFormatter.format(login.getTime());
                ((TextView) loginBinding.time).setText(loginTime);
                break;
            case 2:
                NotificationViewHolder notificationViewHolder = (NotificationViewHolder) viewHolder;
                CommentNotification comment = notification.getComment();
                CommentNotificationBinding commentBinding = notificationViewHolder.binding;
                // The thumbnail is requested only when its string is non-empty; with an empty
                // string no load is started.
                if (comment.getThumbnail().length() > 0) {
                    CustomGlideModule.ImageLoader.loadThumbnailImage(comment.getThumbnail(), commentBinding.thumbnail);
                }
                // Example: nickname "nick" and summary "great" become "nick: great".
                String commentText = MessageFormatter.format("%s: %s", comment.getNickname(), comment.getSummary());
                commentBinding.message.setText(commentText);
                String commentTime = DateFormatter.format(comment.getCreatedAt());
                commentBinding.time.setText(commentTime);
                // A new listener is attached on every bind, so a click acts on the comment shown
                // now and not on one from an earlier bind of a recycled row.
                commentBinding.root.setOnClickListener(new ActionClickListener(notificationViewHolder, 2, comment));
                break;
            case 3:
                FollowViewHolder followViewHolder = (FollowViewHolder) viewHolder;
                FollowNotification follow = notification.getFollow();
                String followTime = DateFormatter.format(follow.getCreatedAt());
                // The follow holder's binding is reached through getValue each time it is used.
                // The follow format takes only the follower's nickname.
                String followFormat = ((TwoTextBinding) ((e7.g_2) followViewHolder.binding).getValue()).root.getContext().getString(R.string.msg_notif_follow);
                String followText = MessageFormatter.format(followFormat, follow.getNickname());
                ((TwoTextBinding) ((e7.g_2) followViewHolder.binding).getValue()).time.setText(followTime);
                ((TwoTextBinding) ((e7.g_2) followViewHolder.binding).getValue()).message.setText(followText);
                ((TwoTextBinding) ((e7.g_2) followViewHolder.binding).getValue()).root.setOnClickListener(new FollowClickListener(followViewHolder, follow, 2));
                break;
            // Types 4 and 5 share one holder and layout. They differ only in the click handler and
            // in the second string placed into the shared format.
            case 4:
                ProfileHolder postRateHolder = (ProfileHolder) viewHolder;
                PostRateNotification postRate = notification.getPostRate();
                // This click handler receives the adapter and the post-rate notification, not the
                // holder.
                postRateHolder.getBinding().root.setOnClickListener(new PlaylistClickHandler(this, 3, postRate));
                if (postRate.getThumbnail().length() > 0) {
                    CustomGlideModule.ImageLoader.loadThumbnailImage(postRate.getThumbnail(), postRateHolder.getBinding().thumbnail);
                }
                String postRateTime = DateFormatter.format(postRate.getCreatedAt());
                String postRateFormat = postRateHolder.getBinding().root.getContext().getString(2131952035);
                // The format arguments are the rater's nickname, a second string resource and the
                // rate value, in that order. Case 5 uses the same format resource.
                String postRateText = MessageFormatter.format(postRateFormat, postRate.getNickname(),
                        postRateHolder.getBinding().root.getContext().getString(2131952036), postRate.getRate());
                postRateHolder.getBinding().time.setText(postRateTime);
                postRateHolder.getBinding().message.setText(postRateText);
                break;
            case 5:
                ProfileHolder profileRateHolder = (ProfileHolder) viewHolder;
                ProfileRateNotification profileRate = notification.getProfileRate();
                String profileRateTime = DateFormatter.format(profileRate.getCreatedAt());
                String profileRateFormat = profileRateHolder.getBinding().root.getContext().getString(2131952035);
                // Only the second resource id differs from case 4, so the two messages differ in
                // that one inserted word.
                String profileRateText = MessageFormatter.format(profileRateFormat, profileRate.getNickname(),
                        profileRateHolder.getBinding().root.getContext().getString(2131952037), profileRate.getRate());
                profileRateHolder.getBinding().time.setText(profileRateTime);
                profileRateHolder.getBinding().message.setText(profileRateText);
                // Unlike the other cases, this listener gets only the holder and a fixed number,
                // not the notification.
                profileRateHolder.getBinding().root.setOnClickListener(new ActionClickListener2(profileRateHolder, 20));
                break;
            // Unknown types return without touching the row.
            default:
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        NotificationActivity activity = this.activity;
        // Types 4 and 5 fall through to the same inflation. Any other value falls back to the
        // login layout, so a holder is always returned.
        switch (i) {
            case 1:
                return new LoginViewHolder(ViewInflater.inflate(viewGroup, R.layout.loogin_item, viewGroup, false, "inflate(...)"), activity);
            case 2:
                return new NotificationViewHolder(ViewInflater.inflate(viewGroup, R.layout.comment_notif_item, viewGroup, false, "inflate(...)"), activity);
            case 3:
                return new FollowViewHolder(ViewInflater.inflate(viewGroup, R.layout.follow_notif_item, viewGroup, false, "inflate(...)"), activity);
            case 4:
            case 5:
                return new ProfileHolder(ViewInflater.inflate(viewGroup, R.layout.notification_item2, viewGroup, false, "inflate(...)"), activity);
            default:
                return new LoginViewHolder(ViewInflater.inflate(viewGroup, R.layout.loogin_item, viewGroup, false, "inflate(...)"), activity);
        }
    }
}
