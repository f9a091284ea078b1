/*
 * Handles the hub connection closing. A close caused by an error schedules a reconnect, while a
 * normal close is only logged. In either case, if a reconnect is pending, the connection still
 * held by the owner is stopped.
 */
package app.background;

import android.util.Log;

import com.microsoft.signalr.HubConnection;
import com.microsoft.signalr.OnClosedCallback;

public final class SignalROnClosedCallback implements OnClosedCallback {
        public final SignalRClient owner;

        public SignalROnClosedCallback(SignalRClient owner){
            this.owner = owner;
        }
    @Override
    public final void invoke(Exception exception) {
        if (exception != null) {
            Log.d("SignalRClient", "SIGNALR CLOSED DUE TO ERROR - SHOULD RETRY!", exception);
            Log.e("SignalRClient", "SignalR closed due to error", exception);
            Log.d("SignalRClient", "call tryReconnecting...", null);
            // Only error closes trigger scheduleReconnect here.
            owner.scheduleReconnect();
        } else {
            SignalRClient.log(owner,  "SIGNALR CLOSED Without Error");
            Log.d("SignalRClient", "SignalR closed without error");
        }
        Log.d("SignalRClient", "shouldCloseConnection: " + owner.isReconnectPending, null);
        // This check runs after the branch above, so it also sees any state that scheduleReconnect
        // changed.
        if (owner.isReconnectPending) {
            HubConnection connection;
            Log.d("SignalRClient", "stop socket.", null);
            if ((connection = owner.connection) != null) {
                connection.stop();
            }
        }
    }
}
