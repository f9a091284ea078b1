// Stands for androidx.core.view.ViewCompat (R8 name T.N; d_2.l = setOnApplyWindowInsetsListener, c_2.c = requestApplyInsets).
package T;

import android.view.View;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;
import java.util.WeakHashMap;

public final class N {
    public static final WeakHashMap<View, ViewPropertyAnimatorCompat> a = new WeakHashMap<>();

    public static final class d_2 {
        public static void l(View view, OnApplyWindowInsetsListener listener) {
            ViewCompat.setOnApplyWindowInsetsListener(view, listener);
        }
    }

    public static final class c_2 {
        public static void c(View view) {
            ViewCompat.requestApplyInsets(view);
        }
    }
}
