/*
 * Holds a single SignalR hub connection together with the credentials sent by authorize and
 * references to the UI and service callbacks. initializeClient starts a WebSockets connection in a
 * coroutine on scope when none is connected. Start errors go to ConnectionErrorCallback and
 * uncaught coroutine errors go to OperationErrorHandler, and both lead to scheduleReconnect.
 * scheduleReconnect uses isReconnectPending to post at most one delayed ScheduledTask to the main
 * thread at a time. Sends made through sendEvent, send or sendPoint go out only while the
 * connection is CONNECTED, and are otherwise logged and dropped. The fields are read from
 * coroutine threads, and only isReconnectPending is guarded by this object's lock.
 */
package app.background;

import C7.E_2;
import C7.N;
import C7.i0_2;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import app.map.NetworkMonitor;
import app.playlist.detail.ScheduledTask;
import app.ui.BackgroundTaskRunnable;

import com.microsoft.signalr.HubConnection;
import com.microsoft.signalr.HubConnectionBuilder;
import com.microsoft.signalr.HubConnectionState;
import com.microsoft.signalr.TransportEnum;
import com.torletor.yedegar.data.remote.ServerConfig;
import com.torletor.yedegar.data.remote.dto.signalr.MyPointOnMap;
import com.torletor.yedegar.service.SnapService;
import com.torletor.yedegar.ui.view.home.HomeActivity;
import com.torletor.yedegar.ui.view.playlist.PlaylistDetailActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class SignalRClient {
    public final NetworkMonitor appContext;
    public final CoroutineScope scope;

    /**
     * Null until the init coroutine builds a connection; initializeClient clears it when it is not
     * CONNECTED.
     */
    public HubConnection connection;
    /**
     * Replaced with a new single-thread scheduled pool on every initializeClient call.
     */
    public ScheduledExecutorService executor;
    public boolean isActive;

    public final Handler mainHandler;
    /**
     * Written under this object's lock in scheduleReconnect and its posted task;
     * OperationErrorHandler reads it without the lock.
     */
    public boolean isReconnectPending;
    public final BackgroundTaskRunnable retryTask;
    public PlaylistDetailActivity playlistActivity;
    public SnapService.SnapCallback snapCallback;
    public HomeActivity homeActivity;
    /**
     * The credential fields are read by AuthorizeCoroutine when it runs, so they must be set
     * before authorize is launched.
     */
    public  String token = "";
    public  String sessionId = "";
    public  int userId = -1;
    public  String username = "";
    public  String profilePicture = "";
    /** Set by Home when it tears the connection down itself. */
    public boolean isStoppedManually;

    public SignalRClient(NetworkMonitor networkMonitor) {
            CoroutineScope f2 = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(N.b.plus(new i0_2()));
            this.appContext = networkMonitor;
            this.scope = f2;
            // Bound to the main looper, so delayed retries run on the main thread whichever thread
            // schedules them.
            this.mainHandler = new Handler(Looper.getMainLooper());
            this.retryTask = new BackgroundTaskRunnable(this, 11);
    }
    public static final void log(SignalRClient signalRClient, String str) {
        // getClass() throws NullPointerException for a null client; otherwise the client is not
        // used.
        signalRClient.getClass();
        Log.d("SignalRClient", str, null);
    }
    public static final void sendEvent(SignalRClient signalRClient, String str, Object[] objArr){
        signalRClient.getClass();
        Log.d("SignalRClient", "=== sendEvent called ===");
        Log.d("SignalRClient", "Method: ".concat(str));
        Log.d("SignalRClient", "Args: " + f7.h.B(62, objArr));
        HubConnection hubConnection = signalRClient.connection;
        Log.d("SignalRClient", "Connection state: " + (hubConnection != null ? hubConnection.getConnectionState() : null));
        // No queue is kept: an event sent in any state other than CONNECTED is logged below and
        // lost.
        if((hubConnection!=null?hubConnection.getConnectionState():null)==HubConnectionState.CONNECTED) {
            String dataStr = "";
            // Each argument is followed by ", ", so one argument p logs "sendEvent:
            // updateLocationOnMap, p, " and no arguments log an empty list.
            for(Object data: objArr){
                dataStr+=data+", ";
            }
            Log.d("SignalRClient", "sendEvent: "+str+", "+dataStr, null);
            // The state checked above can change before the coroutine runs; SendEventCoroutine
            // catches setup errors, and OperationErrorHandler covers anything uncaught.
            E_2.e(signalRClient.scope, new OperationErrorHandler(signalRClient), null, new SendEventCoroutine(str, signalRClient, objArr, null), 2);
        }
        else{
            Log.e("SignalRClient", "Cannot send event: connection not connected");
        }
    }
    public final void initializeClient() {
        this.executor = Executors.newScheduledThreadPool(1);

        HubConnection hubConnection = this.connection;
        HubConnectionState connection = hubConnection != null ? hubConnection.getConnectionState() : null;
        Log.d("SignalRClient", "initializeClient mHubConnection: " + hubConnection + " && connection: " + connection, null);
        HubConnection hubConnection2 = this.connection;
        // An already CONNECTED connection is kept and no coroutine is launched; only the executor
        // is replaced.
        if (hubConnection2 == null || hubConnection2.getConnectionState() != HubConnectionState.CONNECTED) {
            // Cleared before the launch, so code reading the field until the build runs sees null
            // and treats it as not connected.
            this.connection = null;
            CoroutineScope fVar = this.scope;
            OperationErrorHandler exceptionHandler = new OperationErrorHandler(this);
            @DebugMetadata(c = "com.torletor.yedegar.service.SignalRClient$initializeClient$1", f = "SignalRClient.kt", l = {}, m = "invokeSuspend")
            final class InitializeClientCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
                public InitializeClientCoroutine(Continuation<? super InitializeClientCoroutine> continuation) {
                    super(2, (Continuation) continuation);
                }

                @Override
                public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
                    return (Continuation<Unit>) (Continuation) new InitializeClientCoroutine((Continuation) continuation);
                }

                @Override
                public final Object invoke(Object obj, Object obj2) {
                    return ((InitializeClientCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                }

                @Override
                public final Object invokeSuspend(Object obj) {
                    CoroutineSingletons aVar = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(obj);
                    SignalRClient client = SignalRClient.this;
                    SignalRClient.log(client, "initialize signalRClient");
                    // SignalR allows skipping negotiation only with the WebSockets transport, so
                    // the two settings go together.
                    HubConnection build = HubConnectionBuilder.create(ServerConfig.INSTANCE.getHubUrl()).shouldSkipNegotiate(true).withTransport(TransportEnum.WEBSOCKETS).build();
                    // Assigned before start, so callers can see this connection in a not yet
                    // CONNECTED state while it starts.
                    client.connection = build;
                    try {
                        s7.j_2.c(build);
                        io.reactivex.rxjava3.core.Completable startTask = build.start();
                        // SignalRStartHandler goes in the slot alongside Q6.a_2.b, and
                        // ConnectionErrorCallback in the slot alongside Q6.a_2.a.
                        SignalRStartHandler onSubscribe = new SignalRStartHandler(client);
                        startTask.getClass();
                        Q6.a_2.c_2 defaultCallback = Q6.a_2.b;
                        T6.g_2 completableDoOnEach = new T6.g_2(startTask, defaultCallback, onSubscribe);

                        ConnectionErrorCallback errorCallback = new ConnectionErrorCallback<>(client);
                        Q6.a_2.b_2 defaultHandler = Q6.a_2.a;

                        new T6.g_2(completableDoOnEach, errorCallback, defaultHandler).d();
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                    return Unit.INSTANCE;
                }
            }
            E_2.e(fVar, exceptionHandler, null, new InitializeClientCoroutine(null), 2);
        }
    }
    /**
     * The coordinates travel as one MyPointOnMap argument of updateLocationOnMap and are dropped
     * when not connected.
     */
    public final void sendPoint(double lattitude, double longitude) {
        Log.d("SignalRClient", "sendPoint: " + lattitude + "," + longitude, null);
        sendEvent(this, "updateLocationOnMap", new Object[]{new MyPointOnMap(lattitude, longitude)});
    }
    /**
     * Sets isReconnectPending, then posts the reconnect task to the main thread 2000 ms later.
     * Calls made while one is pending are ignored. The flag is cleared just before the task runs.
     */
    public final void scheduleReconnect() {
        // Test and set under one lock, so two threads failing at once post one task; errors 100 ms
        // apart give one reconnect about 2000 ms after the first.
        synchronized (this) {
            if (this.isReconnectPending) {
                return;
            }
            this.isReconnectPending = true;
        }
        final ScheduledTask reconnectTask = new ScheduledTask(this, 6);
        // Clearing the flag first lets the reconnect task, if it fails again, schedule another
        // attempt.
        mainHandler.postDelayed(() -> {
            synchronized (SignalRClient.this) {
                SignalRClient.this.isReconnectPending = false;
            }
            reconnectTask.run();
        }, 2000L);
    }

    public final HomeActivity getActivity() { return homeActivity; }
    public final void setActivity(HomeActivity activity) { this.homeActivity = activity; }
    public final HubConnection getHubConnection() { return connection; }
    public final void setHubConnection(HubConnection hubConnection) { this.connection = hubConnection; }
    /** Whether the ping is scheduled on this connection's executor. */
    public final boolean isConnected() { return isActive; }
    /**
     * Only stores the flag; nothing in this class reads it apart from isConnected.
     */
    public final void setConnected(boolean connected) { this.isActive = connected; }
    public final void setToken(String token) { this.token = token; }
    /** The user agent is what authorize sends as the session id. */
    public final void setUserAgent(String userAgent) { this.sessionId = userAgent; }
    public final void setUserId(int userId) { this.userId = userId; }
    public final void setUsername(String username) { this.username = username; }
    public final void setProfilePicture(String profilePicture) { this.profilePicture = profilePicture; }
    /** Calls a hub method with the given arguments, dropped when not connected (as sendEvent). */
    public final void send(String method, Object... args) { sendEvent(this, method, args); }
}
