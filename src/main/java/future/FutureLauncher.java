/*
 * Builds a ListenableFuture for a coroutine job through CallbackToFutureAdapter. The resolver
 * given to getFuture is a MultiCallback built from the job and the value 9.
 */
package future;

import kotlinx.coroutines.JobSupport;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import com.google.common.util.concurrent.ListenableFuture;

import app.core.MultiCallback;

public final class FutureLauncher {
    public static ListenableFuture launchFuture(JobSupport job) {
        CallbackToFutureAdapter.Resolver futureBody = new MultiCallback(job, 9);
        return CallbackToFutureAdapter.getFuture(futureBody);
    }
}
