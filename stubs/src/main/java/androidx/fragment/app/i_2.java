// Stands for androidx.fragment.app.FragmentActivity as R8 left it (R8 name i_2; o = its invalidate-menu runnable).
package androidx.fragment.app;

public abstract class i_2 extends FragmentActivity {
    public static void o(i_2 activity) {
        activity.invalidateMenu();
    }
}
