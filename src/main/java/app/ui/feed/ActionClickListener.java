/*
 * Turns a click into a callback whose kind is fixed by an integer chosen at construction. Type 0
 * passes a nearby post to its adapter's listener, type 1 passes the tapped report reason to its
 * adapter's listener, and any other value opens post detail for a comment notification. The two
 * untyped objects are cast in onClick, so each caller must pair the type with matching objects, or
 * the click throws ClassCastException.
 */
package app.ui.feed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.holders.NotificationViewHolder;
import com.torletor.yedegar.domain.model.NearestPost;
import com.torletor.yedegar.domain.model.ReportReason;
import com.torletor.yedegar.domain.model.notification.CommentNotification;
import com.torletor.yedegar.ui.view.notification.NotificationActivity;
import com.torletor.yedegar.ui.view.post_detail.PostDetailActivity;

import java.util.Objects;

public final class ActionClickListener implements View.OnClickListener {

    public final int type;
    public final Object primary, secondary;

    public ActionClickListener(Object obj, int i, Object obj2) {
        this.type = i;
        this.primary = obj;
        this.secondary = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ((NearestPostAdapter) this.primary).clickListener.invoke((NearestPost) this.secondary);
                return;
            case 1:
                ReportReasonAdapter reportReasonAdapter = (ReportReasonAdapter) this.primary;
                int position = ((ReportReasonAdapter.ReportReasonViewHolder) this.secondary).getBindingAdapterPosition();
                // A holder that is no longer bound to a position, as during removal, reports
                // NO_POSITION (-1). Indexing the list with it would throw, so the click is
                // dropped.
                if (position == RecyclerView.NO_POSITION) return;
                ReportReason reportReason = reportReasonAdapter.reasons.get(position);
                Objects.requireNonNull(reportReason);
                reportReasonAdapter.listener.invoke(reportReason);
                return;
            default:
                NotificationViewHolder notificationViewHolder = (NotificationViewHolder) this.primary;
                String identifier = ((CommentNotification) this.secondary).getIdentifier();
                NotificationActivity notificationActivity = notificationViewHolder.activity;
                PostDetailActivity.IntentLauncher.launch(notificationActivity, identifier);
                return;
        }
    }
}
