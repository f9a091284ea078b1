// Stands for dagger.hilt.android.internal.managers.ActivityRetainedComponentManager (R8 name A6.c_2), for its two
// entry points: a_2 = ActivityRetainedComponentBuilderEntryPoint, c_3 = ActivityRetainedLifecycleEntryPoint
// (b = getActivityRetainedLifecycle). The real class is package-private; Hilt's public wrappers are used.
package A6;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;

public final class c_2 {
    public interface a_2 extends HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint {
    }

    public interface c_3 extends HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
        w6.a_2 b();

        @Override
        default ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            return ((z6.e_2) b()).lifecycle;
        }
    }
}
