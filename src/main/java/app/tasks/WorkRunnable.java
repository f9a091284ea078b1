/*
 * A second multi-purpose Runnable that captures a target, an integer kind and one argument. run()
 * casts both to the types the selected kind expects. The bodies set a playback title, supply a
 * deferred provider once, complete a pending result from a callable, and pass fragment views to a
 * container. Others finish a scheduled job without rescheduling, force a high-priority
 * crash-report upload and release a latch, pass an uploaded file's URL to a callback, and forward
 * a map event to the home screen. Any mismatch between kind and the runtime types fails with
 * ClassCastException.
 */
package app.tasks;

import app.ui.binding.Analytics;

import coroutines.CoroutineLauncher;

import components.DeferredProvider;

import concurrent.CallableTask$Completion;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.Transport;

import app.home.actions.UserPointOnMapJob;

import com.google.android.datatransport.runtime.TransportContext;
import runtime.TransportImpl;
import com.google.android.datatransport.runtime.TransportRuntime;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.S_2;
import androidx.fragment.app.d_2;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.torletor.yedegar.data.repository.FilesRepositoryImpl;
import com.torletor.yedegar.domain.model.signalr.UserPointOnMapEvent;
import com.torletor.yedegar.ui.component.PlaybackControlView;
import com.torletor.yedegar.ui.view.home.HomeActivity;

import java.util.concurrent.CountDownLatch;

import functions.Callback;

import futures.PendingResult;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import logging.Logging;

import retrofit2.Response;

import reporting.ReportSender;

import support.Equality;

import app.background.SignalRClient;

/**
 * Runs one of several small tasks on a target object with one captured
 * argument; {@code kind} selects which body runs.
 */
public final class WorkRunnable implements Runnable {

    /**
     * Values 0 to 6 pick a matching case, and any other value falls through to the SignalR
     * map-event branch.
     */
    public final int kind;
    public final Object target;
    /**
     * Every branch uses this value, and its required type depends on kind.
     */
    public final Object arg;

    public WorkRunnable(Object target, int kind, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void run() {
        Object t = target;
    Object p1 = arg;
        switch (kind) {
            case 0: {
                String text = (String) p1;
                PlaybackControlView v = (PlaybackControlView) t;
                v.binding.titleText.setText(text);
                return;
            }
            case 1: {
                DeferredProvider replacedProvider = (DeferredProvider) t;
                Provider initParams = (Provider) p1;
                // Only the first provider is accepted: once delegate holds anything other than the
                // NOT_PROVIDED marker, another call throws.
                if (replacedProvider.delegate != DeferredProvider.NOT_PROVIDED) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                Deferred.DeferredHandler pendingCallbacks;
                // The pending handler is taken and cleared, and the delegate is set, under the
                // provider's own lock, so other code that synchronizes on it sees all three
                // changes together.
                synchronized (replacedProvider) {
                    pendingCallbacks = replacedProvider.pendingHandler;
                    replacedProvider.pendingHandler = null;
                    replacedProvider.delegate = initParams;
                }
                // The captured handlers run after the lock is released, and each receives the
                // newly installed provider.
                pendingCallbacks.handle(initParams);
                return;
            }
            case 2: {
                // Runs the callable and completes the pending result with its
                // value or its exception.
                java.util.concurrent.Callable<?> factor = (java.util.concurrent.Callable<?>) t;
                // this$0 is the pending result that the completion object belongs to, and it
                // receives the outcome.
                PendingResult complete = ((CallableTask$Completion) p1).this$0;
                try {
                    // The callable's return value becomes the result; any Exception it throws
                    // becomes the failure instead, while Errors are not caught and propagate out
                    // of run().
                    complete.set(factor.call());
                } catch (Exception exception) {
                    complete.setException(exception);
                }
                return;
            }
            case 3: {
                d_2.g_2 me = (d_2.g_2) t;
                Equality.checkParameter("this$0", me);
                ViewGroup container = ((ViewGroup) p1);
                Equality.checkParameter("$container", container);
                for (Object item : me.c) {
                    d_2.h op = (d_2.h) item;
                    S_2.c_2 operation = op.a;
                    Fragment frag = operation.c;
                    View view = frag.getView();
                    // Fragments that currently have no view are skipped, and the call is made only
                    // for those that have one.
                    if (view != null) {
                        operation.a.a(view, container);
                    }
                }
                return;
            }
            case 4: {
                JobInfoSchedulerService service = (JobInfoSchedulerService) t;
                android.app.job.JobParameters params = (android.app.job.JobParameters) p1;
                // Passing false tells the job scheduler that this job is done and should not be
                // rescheduled.
                service.jobFinished(params, false);
                return;
            }
            case 5: {
                ReportSender sender = (ReportSender) t;
                CountDownLatch latch = (CountDownLatch) p1;
                try {
                    Transport<CrashlyticsReport> transport = sender.transport;
                    // Only a TransportImpl exposes the context needed to force an upload; any
                    // other transport just leads to a warning.
                    if (transport instanceof TransportImpl) {
                        TransportImpl sync = (TransportImpl) transport;
                        // Keeps the same transport context and raises only its priority to
                        // HIGHEST.
                        TransportContext job = sync.context.withPriority(Priority.HIGHEST);
                        // Asks the runtime's uploader to handle that context now, rather than
                        // leaving it to the scheduled upload.
                        TransportRuntime.getInstance().getUploader().logAndUpdateState(job, 1);
                    } else {
                        String tag = Logging.tag("ForcedSender");
                        if (Log.isLoggable(tag, Log.WARN)) {
                            Log.w(tag, String.format("Expected instance of `TransportImpl`, got `%s`.", transport));
                        }
                    }
                } catch (Exception e) {
                    // Ignored; the latch is still released below.
                }
                // Reached after the success path, the warning path and a caught Exception alike,
                // so a thread waiting on the latch is released in each of those cases.
                latch.countDown();
                return;
            }
            case 6: {
                kotlin.jvm.functions.Function1 emit = (kotlin.jvm.functions.Function1) t;
                Response result = (Response) p1;
                // The body is cast to the upload response, and its URL is passed to emit; this
                // path expects a response whose body is present.
                emit.invoke(((com.torletor.yedegar.data.remote.dto.response.FileUploadedResponse) result.body()).getUrl());
                return;
            }
            default: {
                SignalRClient signalRClient = (SignalRClient) t;
                HomeActivity localHomeActivity = signalRClient.homeActivity;
                // Both the home activity and the event are checked for null before the event is
                // delivered.
                Equality.checkNotNull(localHomeActivity);
                UserPointOnMapEvent userPointEvent = (UserPointOnMapEvent) p1;
                Equality.checkNotNull(userPointEvent);
                // Events that arrive before the map is initialized are dropped, not queued for
                // later delivery.
                if (localHomeActivity.isMapInitialized()) {
                    localHomeActivity.onUserPointOnMap(userPointEvent);
                }
                return;
            }
        }
    }
}
