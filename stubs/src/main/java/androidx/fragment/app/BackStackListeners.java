// Reads FragmentManager's package-private back-stack listener list (what R8 left as FragmentManager.o) for app.tasks.TaskRunnable kind 2.
package androidx.fragment.app;

import java.util.ArrayList;

public final class BackStackListeners {
    public static ArrayList<FragmentManager.OnBackStackChangedListener> of(FragmentManager manager) {
        return manager.mBackStackChangeListeners;
    }
}
