// Stands for androidx.activity.EdgeToEdge (R8 name b.n_2; a = enable with a status bar style).
package b;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;

public final class n_2 {
    public static void a(ComponentActivity activity, I_2 statusBarStyle) {
        EdgeToEdge.enable(activity, statusBarStyle.style);
    }
}
