/*
 * Coroutine body launched by SignalRClient.sendEvent that invokes a named hub method with the
 * given arguments. The returned Completable is wrapped with a SocketCallbacks for the method name
 * and a SendEventErrorCallback, then d() is called on the outer wrapper. Failures reported through
 * the Completable go to SendEventErrorCallback and are only logged. Exceptions thrown while
 * setting up the call are caught and logged here.
 */
package app.background;

import android.util.Log;

import app.socket.SocketCallbacks;

import com.microsoft.signalr.HubConnection;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import java.util.Arrays;

@DebugMetadata(c = "com.torletor.yedegar.service.SignalRClient$sendEvent$2", f = "SignalRClient.kt", l = {}, m = "invokeSuspend")
public final class SendEventCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String eventName;
    public final SignalRClient client;
    // The argument array as passed to sendEvent; it is copied with Arrays.copyOf before the
    // invoke.
    public final Object[] args;

    public SendEventCoroutine(String str, SignalRClient signalRClient, Object[] objArr, Continuation continuation) {
        super(2, continuation);
        this.eventName = str;
        this.client = signalRClient;
        this.args = objArr;
    }
    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // A new instance carries the same method name, client and argument array.
        return (Continuation<Unit>) (Continuation) new SendEventCoroutine(this.eventName,this.client, this.args, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SendEventCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons aVar = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);

        String str = eventName;
        Log.d("SignalRClient", "Invoking method: ".concat(str));
        try {
            // Read at run time, so the connection may have changed since sendEvent saw it
            // CONNECTED.
            HubConnection hubConnection = client.connection;
            s7.j_2.c(hubConnection);
            // Arrays.copyOf hands the hub a fresh array of the same length, so later changes to
            // args do not reach this call.
            io.reactivex.rxjava3.core.Completable invoke = hubConnection.invoke(str, Arrays.copyOf(args, args.length));
            SocketCallbacks onSubscribe = new SocketCallbacks(str);
            invoke.getClass();
            Q6.a_2.c_2 defaultCallback = Q6.a_2.b;
            T6.g_2 completableDoOnEach = new T6.g_2(invoke, defaultCallback, onSubscribe);
            SendEventErrorCallback onError = new SendEventErrorCallback(str);
            Q6.a_2.b_2 defaultHandler = Q6.a_2.a;
            new T6.g_2(completableDoOnEach, onError, defaultHandler).d();
        } catch (Exception exception) {
            Log.e("SignalRClient", "Exception invoking method " + str + ": " + exception.getMessage(), exception);
        }
        return Unit.INSTANCE;
    }
}
