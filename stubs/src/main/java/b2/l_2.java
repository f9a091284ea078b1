// Stands for com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader (R8 name b2.l_2): the two
// private fields its critical sections reach, c = eventStore (M = loadBatch) and i = clientHealthMetricsStore
// (m = resetClientMetrics).
package b2;

import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

public final class l_2 {
    public final Events c;
    public final Metrics i;

    public l_2(EventStore eventStore, ClientHealthMetricsStore metricsStore) {
        this.c = context -> eventStore.loadBatch(context);
        this.i = metricsStore::resetClientMetrics;
    }

    public interface Events {
        Object M(V1.j_2 context);
    }

    public interface Metrics {
        void m();
    }
}
