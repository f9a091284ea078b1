// Stands for androidx.fragment.app.FragmentTransition as R8 left it (R8 name J_2; c = setViewVisibility).
package androidx.fragment.app;

import android.view.View;
import java.util.List;

public final class J_2 {
    public static void c(List<?> views, int visibility) {
        if (views == null) {
            return;
        }
        for (int i = views.size() - 1; i >= 0; i--) {
            ((View) views.get(i)).setVisibility(visibility);
        }
    }
}
