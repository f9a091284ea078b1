// Stands for androidx.fragment.app.SpecialEffectsController as R8 left it (R8 name S_2): b = pending and
// c = running operations; c_2 = Operation (a = final state, c = fragment, c(effect) = completeEffect),
// b_2 = FragmentStateManagerOperation, d = Operation.State (a = applyState).
package androidx.fragment.app;

import android.view.View;
import android.view.ViewGroup;
import java.util.ArrayList;
import java.util.List;

public abstract class S_2 {
    public final List<b_2> b = new ArrayList<>();
    public final List<b_2> c = new ArrayList<>();

    public static class c_2 {
        public d a;
        public Fragment c;
        public final List<Object> effects = new ArrayList<>();

        public void c(Object effect) {
            effects.remove(effect);
        }
    }

    public static class b_2 extends c_2 {
    }

    public enum d {
        REMOVED, VISIBLE, GONE, INVISIBLE;

        public void a(View view, ViewGroup container) {
            switch (this) {
                case REMOVED:
                    ViewGroup parent = (ViewGroup) view.getParent();
                    if (parent != null) {
                        parent.removeView(view);
                    }
                    break;
                case VISIBLE:
                    if (view.getParent() == null) {
                        container.addView(view);
                    }
                    view.setVisibility(View.VISIBLE);
                    break;
                case GONE:
                    view.setVisibility(View.GONE);
                    break;
                default:
                    view.setVisibility(View.INVISIBLE);
                    break;
            }
        }
    }
}
