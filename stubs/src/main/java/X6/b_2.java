// Stands for io.reactivex.rxjava3.internal.schedulers.SingleScheduler (R8 name X6.b_2; a = its executor,
// b_3 = its ScheduledWorker, here a worker of the real executor scheduler).
package X6;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicReference;

public final class b_2 extends L6.h {
    public final AtomicReference<ScheduledExecutorService> a = new AtomicReference<>();

    public static final class b_3 extends L6.h.a_2 {
        private final Scheduler.Worker worker;

        public b_3(ScheduledExecutorService executor) {
            this.worker = Schedulers.from(executor).createWorker();
        }

        public M6.b_2 c(Runnable run) { return M6.b_2.of(worker.schedule(run)); }

        public void a() { worker.dispose(); }
    }
}
