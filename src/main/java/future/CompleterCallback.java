/*
 * Completion callback that copies a coroutine job's outcome into a CallbackToFutureAdapter
 * completer. A CancellationException cancels the future and any other throwable fails it. When the
 * argument is null, the job's final state is read instead: an incomplete state throws, an
 * exceptional state rethrows its cause, and any other state is unboxed and set as the value.
 * Anything thrown inside is rethrown unchanged through the unchecked helper.
 */
package future;

import kotlinx.coroutines.JobSupport;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.Incomplete;
import kotlinx.coroutines.JobSupportKt;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import e7.y_2;

import java.util.concurrent.CancellationException;

import r7.l_2;

import s7.k_2;

public final class CompleterCallback extends k_2 implements l_2 {
    /**
     * Raw type from the constructor is stored as Completer of Object, so set accepts whatever
     * unboxState returns.
     */
    public final CallbackToFutureAdapter.Completer<Object> completer;
    public final JobSupport job;

    public CompleterCallback(CallbackToFutureAdapter.Completer completer, JobSupport job) {
        super(1);
        this.completer = completer;
        this.job = job;
    }

    @Override
    public final Object invoke(Object o) {
        try {
            Throwable throwable = (Throwable)o;
            CallbackToFutureAdapter.Completer<Object> completer = this.completer;
            if (throwable != null) {
                // A CancellationException is matched before the general case, so it cancels the
                // future instead of failing it.
                if (throwable instanceof CancellationException) {
                    // The completer clears its references only when the future accepted the
                    // outcome.
                    completer.setCancelled();
                } else {
                    completer.setException(throwable);
                }
            } else {
                // With no cause passed, the result comes from the job's own state.
                Object finalState = this.job.getState$kotlinx_coroutines_core();
                if (finalState instanceof Incomplete) {
                    // An incomplete state here means the callback fired before the job finished;
                    // the exception leaves through the catch below.
                    throw new IllegalStateException("This job has not completed yet");
                }

                if (finalState instanceof CompletedExceptionally) {
                    // The job's recorded failure is thrown instead of being set on the completer.
                    throw ((CompletedExceptionally)finalState).cause;
                }

                Object value = JobSupportKt.unboxState(finalState);
                completer.set(value);
            }

            return y_2.a;
        } catch (Throwable thrown) {
            // Whatever was thrown above leaves unchanged, whether checked or not; the throw
            // keyword only satisfies the compiler, because the helper never returns.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable without having to declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so a checked throwable passes through without being
        // wrapped or declared.
        throw (T) thrown;
    }
}
