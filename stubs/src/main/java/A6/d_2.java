// Stands for dagger.hilt.android.internal.managers.ApplicationComponentManager (R8 name A6.d_2; b = generatedComponent).
package A6;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;

public final class d_2 {
    public final ApplicationComponentManager manager;

    public d_2(ComponentSupplier supplier) {
        manager = new ApplicationComponentManager(supplier);
    }

    public final Object b() {
        return manager.generatedComponent();
    }
}
