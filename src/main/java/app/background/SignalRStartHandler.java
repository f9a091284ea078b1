/*
 * Bootstraps a SignalR session once the hub connection has started. run registers a handler for
 * each server event on owner.connection and starts the periodic retryTask the first time. It then
 * hands AuthorizeCoroutine to E_2.e on owner.scope. The one-argument invoke serves the server's
 * "onError" event and only logs the message.
 */
package app.background;

import C7.E_2;

import android.util.Log;

import app.core.TaskCallback;

import app.socket.SocketCallbacks;

import appui.CallbackAdapter;

import com.microsoft.signalr.Action1;
import com.microsoft.signalr.HubConnection;
import com.torletor.yedegar.domain.model.signalr.PlaylistJoinedEvent;
import com.torletor.yedegar.domain.model.signalr.UserPointOnMapEvent;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import s7.j_2;

public final class SignalRStartHandler implements Action1, O6.a_2 {
    public final SignalRClient owner;
    public SignalRStartHandler(SignalRClient owner){
        this.owner = owner;
    }
    @Override
    public void invoke(Object error) {
        String errorMessage = "onError: " + (String) error;
        SignalRClient.log(owner,  errorMessage);
    }

    @Override
    public void run() {
        HubConnection connection = owner.connection;
        j_2.c(connection);
        Log.d("SignalRClient", "Connection started: " + connection.getConnectionState(), null);
        Log.d("SignalRClient", "=== SignalR Connection Started ===");

        Log.d("SignalRClient", "=== Registering SignalR Events ===");

        // owner.connection is read and passed to j_2.c again before each registration, rather than
        // reusing one local.
        connection = owner.connection;
        j_2.c(connection);
        connection.onClosed(new SignalROnClosedCallback(owner));

        connection =  owner.connection;
        j_2.c(connection);
        // Integer.TYPE and String.class make SignalR call the two-argument invoke of
        // SignalRErrorHandler.
        connection.on("error",new SignalRErrorHandler(owner), Integer.TYPE, String.class);

        Log.d("SignalRClient", "Registered error and closed events");

        connection = owner.connection;
        j_2.c(connection);
        // A new instance of this class handles "onError"; that event reaches its one-argument
        // invoke, not run.
        connection.on("onError",new SignalRStartHandler(owner), String.class);

        connection = owner.connection;
        j_2.c(connection);
        connection.on("authorized",new SocketCallbacks(owner), Boolean.TYPE);

        connection = owner.connection;
        j_2.c(connection);
        connection.on("pong",new app.common.StringBuilderUtils(14), Boolean.TYPE);

        connection = owner.connection;
        j_2.c(connection);
        connection.on("userWentOffline",new CallbackAdapter(owner,7), Integer.TYPE);

        connection = owner.connection;
        j_2.c(connection);
        // The int argument picks the handler branch: 1 for a single point here, 0 for the array of
        // nearest users below.
        connection.on("newUserPoint",new UserPointEventHandler(owner, 1), UserPointOnMapEvent.class);

        connection = owner.connection;
        j_2.c(connection);
        connection.on("nearestUsers",new UserPointEventHandler(owner,0), UserPointOnMapEvent[].class);


        connection = owner.connection;
        j_2.c(connection);
        connection.on("playlistJoined",new TaskCallback(owner, 7), PlaylistJoinedEvent.class);

        connection = owner.connection;
        j_2.c(connection);
        // The same handler class serves "playlistLeaved"; with one String argument its
        // one-argument invoke runs.
        connection.on("playlistLeaved",new SignalRErrorHandler(owner), String.class);

        Log.d("SignalRClient", "Events registered");
        // isActive keeps the fixed-delay task from being scheduled again when the connection
        // restarts. It is set even when executor is null, in which case nothing is scheduled.
        if (!owner.isActive) {
            ScheduledExecutorService executor = owner.executor;

            if (executor != null) {
                // Zero initial delay and then 10 seconds between the end of one run and the start
                // of the next.
                executor.scheduleWithFixedDelay(
                        owner.retryTask,
                        0,
                        (long) 10,
                        TimeUnit.SECONDS
                );
            }
            owner.isActive = true;
            Log.d("SignalRClient", "Ping scheduled");
        }

        Log.d("SignalRClient", "Calling authorize...");

        // The value 2 is passed as the last argument, and null is passed for the third.
        E_2.e(owner.scope,
                    new OperationErrorHandler(owner),
                    null,
                    new AuthorizeCoroutine(owner, null),
                    2
        );
    }
}
