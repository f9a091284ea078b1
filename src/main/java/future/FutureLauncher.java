package future;

import kotlinx.coroutines.JobSupport;

import app.core.MultiCallback;

public final class FutureLauncher {
    /**
     * The future is bound to its completer before the body runs. An Exception from the body fails
     * the future instead of propagating.
     */
    public static v.b_2.d_2 launchFuture(JobSupport job) {
        v.b_2.c_2 futureBody = new MultiCallback(job, 9);
        final v.b_2.a_2<Object> completer = new v.b_2.a_2<>();
        v.b_2.d_2 future = new v.b_2.d_2<>(completer);
        completer.b = future;
        completer.a = futureBody.getClass();
        try {
            Object result = futureBody.a(completer);
            if (result != null) {
                completer.a = result;
            }
        } catch (Exception e) {
            future.s.o(e);
        }
        return future;
    }
}
