// Stands for dagger.hilt.android.internal.managers.ServiceComponentManager (R8 name A6.g_2; b = generatedComponent);
// a_2 stands for its ServiceComponentBuilderEntryPoint.
package A6;

import android.app.Service;
import dagger.hilt.android.internal.managers.ServiceComponentManager;

public final class g_2 {
    public final ServiceComponentManager manager;

    public g_2(Service service) {
        manager = new ServiceComponentManager(service);
    }

    public final Object b() {
        return manager.generatedComponent();
    }

    public interface a_2 extends ServiceComponentManager.ServiceComponentBuilderEntryPoint {
    }
}
