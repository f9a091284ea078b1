/*
 * Coroutine exception handler, registered under CoroutineExceptionHandler.Key, that SignalRClient
 * attaches to its launches. An uncaught failure is printed and logged, then leads to a delayed
 * reconnect.
 */
package app.background;

import android.util.Log;

import kotlin.coroutines.AbstractCoroutineContextElement;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class OperationErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final SignalRClient client;
    public OperationErrorHandler(SignalRClient signalRClient) {
        super(CoroutineExceptionHandler.Key);
        this.client = signalRClient;
    }
    @Override
    public final void handleException(kotlin.coroutines.CoroutineContext context, Throwable th) {
        th.printStackTrace();
        SignalRClient signalRClient =this.client;
        Log.d("SignalRClient", "Operation failed, Exception:", th);
        // Reconnect with delay
        if (!signalRClient.isReconnectPending) {
            signalRClient.scheduleReconnect();
        }
    }
}
