// Stands for the completion handler R8 named u0.a_2 that Deferred.asListenableFuture hangs on the job (app.core.MultiCallback
// kind 9): hands the job's outcome to the future's completer.
package u0;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Deferred;

import java.util.concurrent.CancellationException;

public final class a_2 implements Function1<Throwable, Unit> {
    private final CallbackToFutureAdapter.Completer completer;
    private final Deferred deferred;

    public a_2(CallbackToFutureAdapter.Completer completer, Object deferred) {
        this.completer = completer;
        this.deferred = (Deferred) deferred;
    }

    @Override
    public Unit invoke(Throwable cause) {
        if (cause == null) {
            completer.set(deferred.getCompleted());
        } else if (cause instanceof CancellationException) {
            completer.setCancelled();
        } else {
            completer.setException(cause);
        }
        return Unit.INSTANCE;
    }
}
