// Stands for androidx.activity.OnBackPressedCallback (handleBackPress = handleOnBackPressed).
package activity;

import androidx.activity.OnBackPressedCallback;

public abstract class BackPressCallback extends OnBackPressedCallback {
    public BackPressCallback(boolean enabled) {
        super(enabled);
    }

    public abstract void handleBackPress();

    @Override
    public void handleOnBackPressed() {
        handleBackPress();
    }
}
