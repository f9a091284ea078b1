/*
 * Error callback attached to the hub start Completable in initializeClient: it logs the
 * throwable's message, then asks the client for a delayed reconnect, which scheduleReconnect drops
 * if one is already pending.
 */
package app.background;

import android.util.Log;

import app.components.ComponentFactory;

public final class ConnectionErrorCallback<T> implements O6.b_2 {
    public final SignalRClient client;
    public ConnectionErrorCallback(SignalRClient signalRClient) {
        this.client = signalRClient;
    }
    @Override
    public final void d(Object obj) {
        Throwable th = (Throwable)obj;
        s7.j_2.f("it", th);
        String s = ComponentFactory.concatStrings("Connection Error: ", th.getMessage());
        SignalRClient signalRClient = client;
        SignalRClient.log(signalRClient, s);
        Log.e("SignalRClient", "Connection Error: " + th.getMessage(), th);

        // Reconnect with delay
        signalRClient.scheduleReconnect();
    }
}
