package app.dialog;

import androidx.fragment.app.FragmentManager;

import app.dialog.ConfirmDialogFragment;

import com.torletor.yedegar.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Asks before another playlist replaces the one playing; onConfirm runs on yes. */
public final class DialogLauncher {
    public final Function0<Unit> onConfirm;

    public DialogLauncher(Function0<Unit> onConfirm) {
        this.onConfirm = onConfirm;
    }

    public void show(FragmentManager fragmentManager) {
        new ConfirmDialogFragment(R.string.confirm_switch_playlist, onConfirm).show(fragmentManager);
    }
}
