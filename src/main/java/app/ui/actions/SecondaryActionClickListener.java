package app.ui.actions;

import android.content.Intent;
import android.view.View;

import com.torletor.yedegar.ui.view.direct.DirectActivity;
import com.torletor.yedegar.ui.view.home.HomeActivity;

/**
 * Kind 12 is the home screen's messages button and opens the direct messages.
 */
public final class SecondaryActionClickListener implements View.OnClickListener {
    public final HomeActivity activity;
    public final int kind;

    public SecondaryActionClickListener(HomeActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        activity.startActivity(new Intent(activity, DirectActivity.class));
    }
}
