/*
 * Packs several unrelated callback roles into one class: activity-result handling, a
 * deferred-provider handler, a task continuation, a guarded critical section, a component factory,
 * a future resolver and an event transformer. The constructor stores a target object and a kind.
 * Each interface method casts target to the type it needs, and the branching methods use kind to
 * pick a behaviour. The caller that registers an instance for one role must pair kind and target
 * type so that the casts in that role's method succeed.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.drjacky.imagepicker.ImagePickerActivity;
import com.google.android.datatransport.Transformer;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.sessions.SessionEvent;
import com.google.firebase.sessions.SessionEvents;
import com.torletor.yedegar.ui.view.home.HomeActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import s7.Intrinsics;
import kotlin.text.Charsets;

// Several callbacks share this class; "kind" selects which one it is.
public final class MultiCallback implements ActivityResultCallback, Deferred.DeferredHandler, Continuation, SynchronizationGuard.CriticalSection, ComponentFactory, CallbackToFutureAdapter.Resolver, Transformer {
    @Override
    public void handle(Provider provider) {
        // Kind 1 wires the provided connector into the target proxy, and any other kind stores the
        // provided component. provider.get() runs only inside this handler, once the deferred
        // dependency has been delivered.
        switch (this.kind) {
            case 1: {
                R3.a_2 analyticsProxy = (R3.a_2) this.target;
                analyticsProxy.getClass();
                S3.e_2 logger = S3.e_2.a;
                logger.b("AnalyticsConnector now available.");
                M3.a_2 analyticsConnector = (M3.a_2) provider.get();
                A6.f_2 eventLogger = new A6.f_2(analyticsConnector, 9);
                G1.d_2 analyticsListener = new G1.d_2();
                // Registration is tried first under origin "clx". A null handle means that attempt
                // failed, so it is retried under origin "crash", with a warning logged only when
                // the second attempt succeeds.
                A7.q_2 listenerHandle = analyticsConnector.a("clx", analyticsListener);
                if (listenerHandle == null) {
                    if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                        Log.d("FirebaseCrashlytics", "Could not register AnalyticsConnectorListener with Crashlytics origin.", null);
                    }
                    listenerHandle = analyticsConnector.a("crash", analyticsListener);
                    if (listenerHandle != null) {
                        Log.w("FirebaseCrashlytics", "A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.", null);
                    }
                }
                // When both attempts return null, the proxy's fields are left as they were.
                if (listenerHandle == null) {
                    logger.d("Could not register Firebase Analytics listener; a listener is already registered.", null);
                } else {
                    logger.b("Registered Firebase Analytics listener.");
                    T3.d_2 breadcrumbReceiver = new T3.d_2();
                    T3.c_2 blockingLogger = new T3.c_2(eventLogger, TimeUnit.MILLISECONDS);
                    // Holding the proxy's monitor makes the copy from list c and the four field
                    // writes one step with respect to any other code synchronized on the same
                    // proxy. Afterwards the listener and the proxy share the same receiver and the
                    // same logger instance.
                    synchronized (analyticsProxy) {
                        // Each handler already held in c is passed to the new receiver's g before
                        // the receiver is published through the fields below.
                        for (U3.a_2 breadcrumbHandler : (ArrayList<U3.a_2>) analyticsProxy.c) {
                            breadcrumbReceiver.g(breadcrumbHandler);
                        }
                        analyticsListener.b = breadcrumbReceiver;
                        analyticsListener.a = blockingLogger;
                        analyticsProxy.b = breadcrumbReceiver;
                        analyticsProxy.a = blockingLogger;
                    }
                }
                break;
            }
            default: {
                // This branch only records the component through nativeProxy.b.set. Any use of it
                // is left to code that reads b.
                S3.c_2 nativeProxy = (S3.c_2) this.target;
                nativeProxy.getClass();
                if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                    Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
                }
                S3.a_2 nativeComponent = (S3.a_2) provider.get();
                nativeProxy.b.set(nativeComponent);
                break;
            }
        }
    }

    @Override
    public Object create(ComponentContainer container) {
        return com.google.firebase.heartbeatinfo.DefaultHeartBeatController.component().getFactory().create(container); // its own factory (private constructor); same Qualified executor
    }

    /**
     * kind selects the branch in handle, execute and onActivityResult. Because target is cast
     * separately in each method, a mismatched kind and target fails with ClassCastException on the
     * first call.
     */
    public MultiCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
    public final int kind;
    public final Object target;

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // The completer is finished from a handler registered on the job's completion. The
        // returned string is only a label that the adapter shows in the future's toString.
        kotlinx.coroutines.JobSupport deferred = (kotlinx.coroutines.JobSupport) this.target;
        deferred.invokeOnCompletion(new future.CompleterCallback(completer, deferred));
        return "Deferred.asListenableFuture";
    }

    @Override
    public Object then(Task task) {
        ((Runnable) this.target).run();
        return Tasks.forResult(null);
    }

    @Override
    public Object execute() {
        // Kind 6 returns the value of d() on the c2.c_2 target. Every other kind calls m() on
        // field i of the b2.l_2 target and returns null.
        switch (this.kind) {
            case 6:
                return ((c2.c_2) this.target).d();
            default:
                ((b2.l_2) this.target).i.m();
                return null;
        }
    }

    @Override
    public void onActivityResult(Object result) {
        // Kind 0 handles a camera capture result. Any other kind takes the permission path below.
        switch (this.kind) {
            case 0: {
                ActivityResult activityResult = (ActivityResult) result;
                int code = ImagePickerActivity.D;
                R1.b_2 mCameraProvider = ((ImagePickerActivity) target).u;
                // With no camera provider set, the result is ignored and nothing is finished here.
                if (mCameraProvider != null) {
                    Intrinsics.checkNotNullExpressionValue("it", activityResult);
                    int resultCode = activityResult.getResultCode();
                    ImagePickerActivity activity = mCameraProvider.a;
                    // -1 is Activity.RESULT_OK. The provider's saved Uri d must be non-null at
                    // this point and is passed to F together with true. An IOException from F is
                    // reported through the provider's b with a message resource instead of
                    // propagating.
                    if (resultCode == -1) {
                        try {
                            Uri uri = mCameraProvider.d;
                            Intrinsics.checkNotNull(uri);
                            activity.F(true, uri);
                            break;
                        } catch (IOException unused) {
                            mCameraProvider.b(2131951818);
                            break;
                        }
                    } else {
                        // Any other result code, such as RESULT_CANCELED (0), first calls the
                        // provider's a(). The picker then ends with result 0 and the cancellation
                        // text under "extra.error".
                        mCameraProvider.a();
                        Intrinsics.checkNotNullParameter("<this>", activity);
                        Intent intent = new Intent();
                        // R.string.error_task_cancelled
                        String string = activity.getString(2131951820);
                        Intrinsics.checkNotNullExpressionValue("context.getString(R.string.error_task_cancelled)", string);
                        intent.putExtra("extra.error", string);
                        activity.setResult(0, intent);
                        activity.finish();
                        break;
                    }
                }
                break;
            }
            default: {
                // Boolean result of a permission request
                boolean granted = (Boolean) result;
                boolean resumed = HomeActivity.isResumed;
                // Only a grant triggers refreshContent. A denial leaves the screen unchanged.
                if (granted) {
                    ((HomeActivity) this.target).refreshContent();
                }
                break;
            }
        }
    }

    @Override
    public Object apply(Object value) {
        // Turns one session event into bytes for transport: the session encoder produces a string,
        // which is then encoded as UTF-8. The debug log line is the same text for every event.
        SessionEvent sessionEvent = (SessionEvent) value;
        String json = SessionEvents.INSTANCE.getSESSION_EVENT_ENCODER$com_google_firebase_firebase_sessions().encode(sessionEvent);
        Log.d("EventGDTLogger", "Session Event Type: SESSION_START");
        return json.getBytes(Charsets.UTF_8);
    }
}
