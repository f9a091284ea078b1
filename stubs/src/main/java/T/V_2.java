// Stands for androidx.core.view.WindowCompat (R8 name T.V_2; a = setDecorFitsSystemWindows).
package T;

import android.view.Window;
import androidx.core.view.WindowCompat;

public final class V_2 {
    public static void a(Window window, boolean decorFitsSystemWindows) {
        WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows);
    }
}
