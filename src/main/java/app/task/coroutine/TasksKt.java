/*
 * Suspends a coroutine until a task finishes. An already completed task is handled at once: its
 * exception is rethrown, cancellation becomes a CancellationException, or its result is returned.
 * Otherwise a cancellable continuation is created, a completion callback is registered on the
 * direct executor, and the continuation's pending value is returned.
 */
package app.task.coroutine;

import C7.h;

import T2.i_2;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class TasksKt {
    public static final Object await(i_2 task, Continuation<Object> continuation) {
        Object result;
        // Checking completion first means finished tasks never suspend the caller.
        if (task.l()) {
            Exception exception = task.h();
            if (exception != null) {
                // The exception is rethrown as the original object, so callers see the checked
                // exception itself rather than a wrapper.
                throw sneakyThrow(exception);
            }
            if (task.k()) {
                throw new CancellationException("Task " + task + " was cancelled normally.");
            }
            result = task.i();
        } else {
            h cancellable = new h(1, IntrinsicsKt.intercepted(continuation));
            cancellable.s();
            // With the direct executor, the callback runs on whichever thread completes the task.
            task.c(DirectExecutor.INSTANCE, new TaskCompletionCallback(cancellable));
            result = cancellable.r();
        }
        return result;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so no check happens and any throwable propagates; the return
        // type only lets callers write throw.
        throw (T) thrown;
    }
}
