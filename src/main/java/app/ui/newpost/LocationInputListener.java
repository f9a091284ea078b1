package app.ui.newpost;

import A7.o_2;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.maps.model.LatLng;
import com.torletor.yedegar.ui.view.new_post.NewPostActivity;

import java.util.List;

import app.ui.common.UiUtils;

/**
 * A listener that will fire when user inputs a location in input box and
 * presses done. The listener will parse the comma separated coordinates and
 * show that position.
 */
public final class LocationInputListener implements TextView.OnEditorActionListener {
    public final @NonNull NewPostActivity activity;

    public LocationInputListener(@NonNull final NewPostActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(@NonNull final TextView v, final int actionId, @Nullable final KeyEvent event) {
        int i = NewPostActivity.NO_VALUE;
        // Only the Done action is handled. Returning false lets the editor still apply its default
        // behaviour for every action.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            try {
                // The text is split on commas, and the first two parts are parsed as latitude and
                // longitude. Any further parts are ignored.
                final List<String> coord = o_2.M(activity.getBinding().locationInput.getText().toString(), new String[]{","});
                activity.showLocation(new LatLng(Double.parseDouble(coord.get(0)), Double.parseDouble(coord.get(1))), false);
            } catch (final Exception e) {
                UiUtils.showToast(activity, 2131951890);
            }
        }

        return false;
    }
}
