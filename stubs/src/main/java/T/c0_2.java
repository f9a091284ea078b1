// Stands for androidx.core.view.WindowInsetsCompat (R8 name T.c0_2; a = its impl, j_2.f = getInsets,
// whose Insets fields a..d are left, top, right, bottom); wraps the real object.
package T;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

public final class c0_2 {
    public final WindowInsetsCompat compat;
    public final j_2 a;

    public c0_2(WindowInsetsCompat compat) {
        this.compat = compat;
        this.a = new j_2(compat);
    }

    public static final class j_2 {
        private final WindowInsetsCompat compat;

        j_2(WindowInsetsCompat compat) {
            this.compat = compat;
        }

        public Sides f(int typeMask) {
            return new Sides(compat.getInsets(typeMask));
        }
    }

    public static final class Sides {
        public final int a, b, c, d;

        Sides(Insets insets) {
            a = insets.left;
            b = insets.top;
            c = insets.right;
            d = insets.bottom;
        }
    }
}
