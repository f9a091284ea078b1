/*
 * Coroutine body that runs once the service binder is available and connects the service to the
 * playback view held in a SnapViewBinding. It gives the view a reference to the service and
 * registers the view with the service under the view's session id. It then posts UI updates to the
 * view's root: the icon state in both cases, plus a status message and a further action when
 * playing, or a hidden QR view and a different task when not. It completes without suspending and
 * returns the unit value.
 */
package com.torletor.yedegar.service;

import kotlinx.coroutines.CoroutineScope;

import android.view.View;

import com.torletor.yedegar.ui.component.PlaybackControlView;

import databinding.PlaybackControlBinding;

import e7.l_2;
import e7.y_2;

import java.util.Arrays;
import java.util.Locale;

import k7.e_2;
import k7.i_2;

import r7.p_2;

import s7.j_2;

import app.tasks.TaskRunnable;
import app.ui.ViewActionRunnable;

import app.tasks.PlaybackIconRunnable;
import app.tasks.WorkRunnable;

@e_2(c = "com.torletor.yedegar.service.SnapServiceToViewBounder$onConnected$1", f = "SnapServiceToViewBounder.kt", l = {}, m = "invokeSuspend")
public final class SnapServiceConnectedContinuation extends i_2 implements p_2 {
    // Shared binding read in invokeSuspend for the playback view and the service binder; it is
    // carried into each fresh instance by create.
    public final SnapViewBinding state;

    public SnapServiceConnectedContinuation(SnapViewBinding snapViewBinding, kotlin.coroutines.Continuation<? super SnapServiceConnectedContinuation> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.state = snapViewBinding;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new SnapServiceConnectedContinuation(this.state, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invocation builds a new instance through create and runs it immediately with the
        // unit value as the result.
        return ((SnapServiceConnectedContinuation) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(y_2.a);
    }

    @Override
    public final Object invokeSuspend(Object results) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        l_2.b(results);
        SnapViewBinding snapViewBinding = this.state;
        PlaybackControlView playbackControlView = snapViewBinding.playbackView;
        // When the view has been cleared from the binding, nothing is linked or posted and the
        // body just completes.
        if (playbackControlView != null) {
            SnapService.LocalBinder localBinder = snapViewBinding.serviceConnection;
            j_2.c(localBinder);
            SnapService snapService = localBinder.snapService;
            // The link is two-way: the view stores the service, and the service keeps the view
            // under its sessionId so it can call back through SnapService.Listener.
            playbackControlView.snapService = snapService;
            snapService.attachView(playbackControlView.sessionId, playbackControlView);
            boolean playing = snapService.isPlaying;
            PlaybackControlBinding playbackControlBinding = playbackControlView.binding;
            if (playing) {
                boolean iconVisible = snapService.iconVisible;
                // Posting to the root queues the work on the view's message queue, so these
                // updates run in the order they are posted: icon, message, then the action
                // runnable.
                playbackControlBinding.root.post(new PlaybackIconRunnable(playbackControlView, iconVisible));
                // Locale.US keeps the format fixed; a title "Song" and artist "Band" give "Playing
                // Song by Band".
                String str = String.format(Locale.US, "Playing %s by %s", Arrays.copyOf(new Object[]{snapService.title, snapService.artist}, 2));
                playbackControlBinding.root.post(new WorkRunnable(playbackControlView, 0, str));
                ViewActionRunnable stopRunnable = new ViewActionRunnable(playbackControlView, 1);
                playbackControlBinding.root.post(stopRunnable);
            } else {
                boolean iconVisible2 = snapService.iconVisible;
                playbackControlBinding.root.post(new PlaybackIconRunnable(playbackControlView, iconVisible2));
                // Unlike the posted updates, the QR view is hidden right away; 8 is View.GONE, so
                // it also gives up its layout space.
                View qrCodeDisplayView = playbackControlView.qrCodeDisplayView;
                if (qrCodeDisplayView != null) {
                    qrCodeDisplayView.setVisibility(8);
                }
                playbackControlBinding.root.post(new TaskRunnable(playbackControlView, 0));
            }
        }
        return y_2.a;
    }
}
