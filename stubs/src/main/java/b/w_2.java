// Stands for androidx.activity.OnBackPressedCallback (R8 name b.w_2; b = handleOnBackPressed).
package b;

import androidx.activity.OnBackPressedCallback;

public abstract class w_2 extends OnBackPressedCallback {
    public w_2(boolean enabled) {
        super(enabled);
    }

    public abstract void b();

    @Override
    public void handleOnBackPressed() {
        b();
    }
}
