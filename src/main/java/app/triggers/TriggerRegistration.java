/*
 * Delivers the outcome of an already finished ListenableFuture to a J1_2 callback.
 * RegistrationTask tries a non-blocking failure check first, then reads the result through
 * awaitDone; failures go to callback.a, and only a successful read runs the success steps on the
 * callback's context.
 */
package app.triggers;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.internal.InternalFutureFailureAccess;
import com.google.common.util.concurrent.internal.InternalFutures;

import P2.J1_2;
import P2.h0_2;
import P2.v1_2;

import java.util.concurrent.ExecutionException;

public final class TriggerRegistration {

  public static void awaitDone(ListenableFuture<?> future) throws ExecutionException {
    // A future that is not done is rejected with IllegalStateException, so get below returns
    // without waiting for a result.
    if (future.isDone()) {
      boolean interrupted = false;
      try {
        while (true) {
          try {
            future.get();
            break;
          } catch (InterruptedException e) {
            // this thread was interrupted
            interrupted = true;
          }
        }
      } finally {
        // Interrupts during get are retried, then the flag is set again so callers still see the
        // interrupt.
        if (interrupted) {
          Thread.currentThread().interrupt();
        }
      }
    } else {
      throw new IllegalStateException(F4.b_2.y("Future was expected to be done: %s", future));
    }
  }

  /** Hands the outcome of a finished future to its callback. */
  public static final class RegistrationTask<V> implements Runnable {

    public final ListenableFuture<V> future;
    public final J1_2 callback;

    public RegistrationTask(
        ListenableFuture<V> future, J1_2 callback) {
      this.future = future;
      this.callback = callback;
    }

    @Override
    public final void run() {
      ListenableFuture<V> future = this.future;
      J1_2 callback = this.callback;

      Throwable caught;
      // A null fast-path failure means none was found there, so the normal read follows.
      if (future instanceof InternalFutureFailureAccess && (caught = InternalFutures.tryInternalFastPathGetFailure((InternalFutureFailureAccess) future)) != null) {
        callback.a(caught);
        return;
      }

      try {
        awaitDone(future);
      } catch (ExecutionException e) {
        // The ExecutionException is unwrapped so callback.a gets the cause; any other Throwable,
        // such as CancellationException, is passed as is.
        callback.a(e.getCause());
        return;
      } catch (Throwable t) {
        callback.a(t);
        return;
      }

      v1_2 context = callback.b;

      context.q();
      callback.b();

      context.A = false;
      context.B = 1;

      h0_2 config = context.f();
      config.E.c("Successfully registered trigger URI", callback.a.r);

      context.O();
    }

    @Override
    public final String toString() {
      return com.google.common.base.MoreObjects.toStringHelper(RegistrationTask.class.getSimpleName()).addValue(this.callback).toString();
    }
  }
}
