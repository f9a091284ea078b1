package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import app.ui.bindings.RequiredViews;
import com.torletor.yedegar.R;

/** View binding for layout activity_notification. */
public final class NotificationBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageView backButton;
    public final SwipeRefreshLayout swipeRefresh;
    public final RecyclerView notificationsRecycler;

    public NotificationBinding(LinearLayout root, ImageView backButton, SwipeRefreshLayout swipeRefresh, RecyclerView notificationsRecycler) {
        this.root = root;
        this.backButton = backButton;
        this.swipeRefresh = swipeRefresh;
        this.notificationsRecycler = notificationsRecycler;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static NotificationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NotificationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_notification, parent, false);
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    public static NotificationBinding bind(View view) {
        ImageView backButton = RequiredViews.find(view, R.id.back_button);
        SwipeRefreshLayout swipeRefresh = RequiredViews.find(view, R.id.swipe_refresh);
        RecyclerView notificationsRecycler = RequiredViews.find(view, R.id.notifications_list);
        return new NotificationBinding((LinearLayout) view, backButton, swipeRefresh, notificationsRecycler);
    }
}
