package app.ui.util;

import androidx.activity.result.ActivityResultCallback;

/**
 * Result of a permission request whose answer needs no follow-up: kind 9 is the notification
 * permission asked on the phone screen (sign-in codes may also arrive by push).
 */
public final class PermissionCallback implements ActivityResultCallback<Boolean> {
    public final int kind;

    public PermissionCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Boolean granted) {
    }
}
