/*
 * Sends the hub method "authorize" with the credentials held on a SignalRClient, but only when
 * that client's connection is CONNECTED. Otherwise it posts a ViewActionRunnable (built with the
 * client and 8) to the client's main-thread handler, to run 2000 ms later. The body has no
 * suspension points, so it runs straight through and returns Unit. The fields are read when the
 * body runs, not when the lambda is created, so setters called before launch take effect.
 */
package app.background;

import android.util.Log;

import app.text.StringBuilderOutline;
import app.ui.ViewActionRunnable;

import com.microsoft.signalr.HubConnection;
import com.microsoft.signalr.HubConnectionState;
import com.torletor.yedegar.data.remote.dto.signalr.AuthorizeRequest;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.torletor.yedegar.service.SignalRClient$authorize$1", f = "SignalRClient.kt", l = {}, m = "invokeSuspend")
public final class AuthorizeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Source of the connection, credentials, log helper and main handler; read at run time, never
    // copied.
    public final SignalRClient client;
    // Arity 2 matches the Function2 shape (scope, continuation) used when the lambda is launched.
    public AuthorizeCoroutine(SignalRClient signalRClient, Continuation<? super AuthorizeCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.client = signalRClient;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each launch gets a fresh instance bound to the same client; the scope argument is not
        // used by the body.
        return (Continuation<Unit>) (Continuation) new AuthorizeCoroutine(this.client, (Continuation) continuation);
    }
    @Override
    public final Object invoke(Object obj,Object obj2) {
        // Casts the first argument to CoroutineScope, so invoking with any other type fails with
        // ClassCastException.
        return ((AuthorizeCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons aVar = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If resumed with a failed result, this rethrows that failure before any work is done.
        ResultKt.throwOnFailure(obj);
        SignalRClient signalRClient = this.client;

        HubConnection hubConnection = signalRClient.connection;
        // A null connection yields null here, which is not CONNECTED, so it takes the retry
        // branch.
        if((hubConnection!=null?hubConnection.getConnectionState():null)==HubConnectionState.CONNECTED) {
            SignalRClient.log(signalRClient,"authorize: send authorize");
            // Built from the fields as they stand now; any credential not set through the setters
            // goes out with its SignalRClient default.
            AuthorizeRequest authorizeRequest = new AuthorizeRequest(signalRClient.token, signalRClient.sessionId, signalRClient.userId, signalRClient.username, signalRClient.profilePicture);
            int userId = signalRClient.userId;
            String username = signalRClient.username;
            String profilePicture = signalRClient.profilePicture;
            Log.d("SignalRClient", StringBuilderOutline.intThenString(userId, "Sending authorize: userId=", ", username=", username, ", profilePicture=")
                    .append(profilePicture).toString());

            // The field is read again and null-checked because other code, such as
            // initializeClient, may replace or clear it.
            HubConnection hubConnection2 = signalRClient.connection;
            if (hubConnection2 != null)
                hubConnection2.send("authorize", authorizeRequest);
            Log.d("SignalRClient", "Authorize sent successfully");
        }
        else{
            SignalRClient.log(signalRClient, "authorize: Connection is not connected, retry in 2 sec...");
            // Retry if not connected
            Log.w("SignalRClient", "Cannot authorize: connection not connected, retrying in 2 seconds...");
            // Nothing here counts attempts; each pass that finds the connection down posts one
            // more delayed runnable.
            signalRClient.mainHandler.postDelayed(new ViewActionRunnable(signalRClient, 8), 2000L);
        }
        return Unit.INSTANCE;
    }
}
