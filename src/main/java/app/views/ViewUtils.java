package app.views;

import android.view.View;
import android.widget.TextView;

import com.torletor.yedegar.R;

/** Row helpers: a followed contact shows the "following" mark. */
public final class ViewUtils {
    private ViewUtils() {}

    public static void markFollowed(TextView view) {
        view.setText(R.string.following);
        view.setVisibility(View.VISIBLE);
    }
}
