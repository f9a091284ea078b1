// Stands for androidx.core.view.OnApplyWindowInsetsListener (R8 name T.z_2; c = onApplyWindowInsets).
package T;

import android.view.View;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public interface z_2 extends OnApplyWindowInsetsListener {
    c0_2 c(View view, c0_2 insets);

    @Override
    default WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return c(view, new c0_2(insets)).compat;
    }
}
