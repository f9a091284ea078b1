package app.socket;

import android.util.Log;

import app.background.SignalRClient;

import com.microsoft.signalr.Action1;

/**
 * Hub callbacks keyed by what they were made with: with the client, the "authorized" reply; with a
 * method name, the completion of that hub call.
 */
public final class SocketCallbacks implements Action1, O6.a_2 {
    public final Object target;

    public SocketCallbacks(Object target) {
        this.target = target;
    }

    /** The hub's answer to authorize. */
    @Override
    public void invoke(Object authorized) {
        SignalRClient.log((SignalRClient) target, "authorized: " + authorized);
    }

    /** The hub call named by target completed. */
    @Override
    public void run() {
        Log.d("SignalRClient", "Method " + target + " completed");
    }
}
