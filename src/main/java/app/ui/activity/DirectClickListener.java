/*
 * Handles clicks by reading DirectActivity.INITIAL_VALUE into a local and doing nothing else.
 */
package app.ui.activity;

import android.view.View;

import com.torletor.yedegar.ui.view.direct.DirectActivity;

public final class DirectClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        int i = DirectActivity.INITIAL_VALUE;
    }
}
