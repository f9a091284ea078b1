// Stands for androidx.fragment.app.DefaultSpecialEffectsController as R8 left it (R8 name d_2):
// h = SpecialEffectsInfo (a = operation), g_2 = TransitionEffect (c = its infos), a_2 = AnimationEffect (c = its info).
package androidx.fragment.app;

import java.util.ArrayList;
import java.util.List;

public abstract class d_2 extends S_2 {
    public static class h {
        public S_2.c_2 a;
    }

    public static class g_2 {
        public final List<h> c = new ArrayList<>();
    }

    public static class a_2 {
        public h c;
    }
}
