package app.ui.newpost;

import android.view.View;

import androidx.annotation.NonNull;

import com.torletor.yedegar.ui.view.new_post.NewPostActivity;

/**
 * A listener that will set the hint of an EditText to different value based on
 * whether it's focused.
 */
public final class FocusHintListener implements View.OnFocusChangeListener {
    /**
     * The activity whose location input gets its hint changed.
     */
    public final @NonNull NewPostActivity activity;

    public FocusHintListener(@NonNull final NewPostActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(@NonNull final View v, final boolean hasFocus) {
        int i = NewPostActivity.NO_VALUE;
        // The hint switches between two string resources, one while the location input has focus
        // and the other once focus leaves.
        activity.getBinding().locationInput.setHint(activity.getString(hasFocus ? 2131951763 : 2131951806));
    }
}
