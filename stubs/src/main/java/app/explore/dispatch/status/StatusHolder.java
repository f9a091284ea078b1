// Compile-only stand-in for a library internal that the decompiled app.explore.dispatch.CallbackRunnable names StatusHolder (kind 2: the stored user id and the worker that persists it).
package app.explore.dispatch.status;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicMarkableReference;

public class StatusHolder {
    public final AtomicMarkableReference<String> currentStatus = new AtomicMarkableReference<>(null, false);
    public Worker backgroundWorker;

    public static class Worker {
        public ExecutorService executor;
    }
}
