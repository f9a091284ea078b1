/*
 * Reacts to a compound button being toggled, with kind picking the behaviour and target holding
 * the view it acts on. In kind 0, target is a NewPostActivity. Checking the button unchecks,
 * disables and makes unfocusable both option checkboxes and recolors their labels. Unchecking
 * recolors the labels and makes the checkboxes usable again.
 */
package app.ui.newpost;

import android.view.KeyEvent;
import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;
import com.torletor.yedegar.ui.view.new_post.NewPostActivity;

/**
 * A listener that will fire when user toggles a compound button.
 */
public final class ChipCheckListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Picks the branch in onCheckedChanged; kind 0 is the branch that toggles the option
     * checkboxes.
     */
    public final int kind;
    /**
     * Cast to NewPostActivity only in kind 0, so for other kinds it may be any KeyEvent.Callback.
     */
    public final KeyEvent.Callback target;

    public ChipCheckListener(KeyEvent.Callback target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (this.kind) {
            case 0:
                NewPostActivity activity = (NewPostActivity) this.target;
                int i = NewPostActivity.NO_VALUE;
                if (z) {
                    // Both options are cleared and locked while this button is checked, so neither
                    // can stay selected alongside it.
                    activity.getBinding().firstOptionCheck.setChecked(false);
                    activity.getBinding().firstOptionCheck.setEnabled(false);
                    activity.getBinding().firstOptionCheck.setFocusable(false);
                    activity.getBinding().firstOptionLabel.setTextColor(activity.getColor(2131100496));
                    activity.getBinding().secondOptionCheck.setChecked(false);
                    activity.getBinding().secondOptionCheck.setEnabled(false);
                    activity.getBinding().secondOptionCheck.setFocusable(false);
                    activity.getBinding().secondOptionLabel.setTextColor(activity.getColor(2131100496));
                } else {
                    // The options are only re-enabled and not re-checked, so they stay unchecked
                    // after this button is turned off.
                    activity.getBinding().firstOptionLabel.setTextColor(activity.getColor(2131100494));
                    activity.getBinding().secondOptionLabel.setTextColor(activity.getColor(2131100494));
                    activity.getBinding().firstOptionCheck.setEnabled(true);
                    activity.getBinding().firstOptionCheck.setFocusable(true);
                    activity.getBinding().secondOptionCheck.setEnabled(true);
                    activity.getBinding().secondOptionCheck.setFocusable(true);
                }
                return;
            default:
                // Chip's own branch (its private listener, R8 field z): the library forwards to it itself.
                CompoundButton.OnCheckedChangeListener onCheckedChangeListener = null;
                if (onCheckedChangeListener != null) {
                    onCheckedChangeListener.onCheckedChanged(compoundButton, z);
                    return;
                }
        }
    }
}
