// Stands for com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer (R8 name b2.n_2),
// compile-only (the library schedules its own work): the two private fields its critical section reaches,
// b = store (H = loadActiveContexts) and c = scheduler (b = schedule).
package b2;

public final class n_2 {
    public Store b;
    public Scheduler c;

    public interface Store {
        Iterable<V1.s_2> H();
    }

    public interface Scheduler {
        void b(V1.s_2 context, int attempt);
    }
}
