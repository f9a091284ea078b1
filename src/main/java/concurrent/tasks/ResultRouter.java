package concurrent.tasks;

import P.k_2;
import java.util.concurrent.Executor;

public final class ResultRouter {

    public final I.d_2.a_2 callbacks;
    public final Executor    executor;

    public ResultRouter(I.d_2.a_2 callbacks, Executor executor) {
        this.callbacks = callbacks;
        this.executor = executor;
    }

    // A result code of 0 delivers the typeface; any other code is reported as a failure.
    public final void dispatch(k_2.a_2 result) {
        final int resultCode = result.b;
        final Executor executor = this.executor;
        final I.d_2.a_2 callbacks = this.callbacks;
        if (resultCode == 0) {
            // Both outcomes are handed to the executor and never run inline here. A result with
            // code 0 carries its typeface in result.a.
            executor.execute(new TaskRunnable(callbacks, result.a));
            return;
        }
        executor.execute(new FailureNotifier(callbacks, resultCode));
    }
}
